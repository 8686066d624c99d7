/*
 * Holds the texts of the list items; the list is stored as passed in, so the order is the one the
 * caller built.
 */
package nl.peldalio.models.bodyblocks;

import java.util.List;

import nl.peldalio.R;

/**
 * A numbered list; the items are shown in the given order.
 */
public class TGNumberedListBlock extends TGBodyBlock {

    private final List<String> mNumberList;

    public TGNumberedListBlock(List<String> numberList) {
        mNumberList = numberList;
    }

    public List<String> getNumberList() {
        return mNumberList;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.body_block_numbered;
    }
}

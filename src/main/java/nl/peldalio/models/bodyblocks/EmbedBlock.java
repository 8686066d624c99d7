/*
 * Holds a raw HTML string for the body and picks the embed layout to show it in.
 */
package nl.peldalio.models.bodyblocks;

import nl.peldalio.R;

/**
 * An embedded piece of HTML (social post, widget) shown in a web view.
 */
public class EmbedBlock extends TGBodyBlock {

    private final String mHtml;

    public EmbedBlock(String html) {
        mHtml = html;
    }

    public String getHtml() {
        return mHtml;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.body_block_embed;
    }
}

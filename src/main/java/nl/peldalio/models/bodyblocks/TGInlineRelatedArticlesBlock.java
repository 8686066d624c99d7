/*
 * Holds what an inline related link needs, namely the label text, a type string and the click
 * tracking data for that content, all stored as given; every instance uses the see-also layout.
 */
package nl.peldalio.models.bodyblocks;

import nl.peldalio.R;
import nl.velmevo.analytics.models.ContentClickTrackingData;

/**
 * A "see also" link to another article inside the body.
 */
public class TGInlineRelatedArticlesBlock extends TGBodyBlock {

    private final String mLabel;
    private final String mType;
    private final ContentClickTrackingData mData;

    public TGInlineRelatedArticlesBlock(String label, String type, ContentClickTrackingData data) {
        mLabel = label;
        mType = type;
        mData = data;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getType() {
        return mType;
    }

    public ContentClickTrackingData getData() {
        return mData;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.body_block_see_also;
    }
}

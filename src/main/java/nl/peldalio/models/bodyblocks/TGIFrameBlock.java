/*
 * Holds the url and the height of an iframe in the body, both stored as given, and always picks
 * the iframe layout.
 */
package nl.peldalio.models.bodyblocks;

import nl.peldalio.R;

/**
 * An iframe loaded from its url; the height (in dp) is 0 when the feed gives none.
 */
public class TGIFrameBlock extends TGBodyBlock {

    private final String mUrl;
    private final int mHeight;

    public TGIFrameBlock(String url, int height) {
        mUrl = url;
        mHeight = height;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getHeight() {
        return mHeight;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.body_block_iframe;
    }
}

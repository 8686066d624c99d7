package nl.peldalio.models.bodyblocks;

import java.util.List;

import nl.peldalio.R;
import nl.velmevo.coreui.models.TGThumb;

/**
 * An image of the article body with its caption and copyright line.
 */
public class ImageBlock extends TGBodyBlock {

    /**
     * The list is kept as it was passed in, not copied, so later changes made by the caller show
     * up here.
     */
    private final List<TGThumb> mThumbs;
    private final String mCopyright;
    private final String mDescription;

    public ImageBlock(List<TGThumb> thumbs, String copyright, String description) {
        mThumbs = thumbs;
        mCopyright = copyright;
        mDescription = description;
    }

    public List<TGThumb> getThumbs() {
        return mThumbs;
    }

    public String getCopyright() {
        return mCopyright;
    }

    public String getDescription() {
        return mDescription;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.body_block_image;
    }
}

/*
 * Marks a banner slot in the body; the AdPosition it carries is the key that links this slot to
 * its banner.
 */
package nl.peldalio.models.bodyblocks;

import nl.peldalio.R;
import nl.peldalio.managers.ads.AdPosition;

/**
 * Room for an ad banner between body blocks; the position tells the ad manager which banner goes here.
 */
public class TGBannerBlock extends TGBodyBlock {

    private final AdPosition mAdPosition;

    public TGBannerBlock(AdPosition adPosition) {
        mAdPosition = adPosition;
    }

    public AdPosition getAdPosition() {
        return mAdPosition;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.body_block_banner;
    }
}

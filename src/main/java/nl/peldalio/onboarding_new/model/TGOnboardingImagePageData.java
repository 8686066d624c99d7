/*
 * Page data for an image page: a drawable and a title string resource, on top of the type and
 * skippable flag from PageData. TGOnboardingPagerAdapter creates a TGImageOnboardingPageFragment
 * for any instance of this class.
 */
package nl.peldalio.onboarding_new.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class TGOnboardingImagePageData extends PageData {

    @DrawableRes
    private int imageResource;
    @StringRes
    private int pageTitleResource;

    /**
     * Both ints are resource ids, not the image or the text itself, and they are stored as given
     * without checks.
     */
    public TGOnboardingImagePageData(TGOnboardingPageType pageType, boolean skippable, @DrawableRes int imageResource, @StringRes int pageTitleResource) {
        super(pageType, skippable);
        this.imageResource = imageResource;
        this.pageTitleResource = pageTitleResource;
    }

    public int getImageResource() {
        return imageResource;
    }

    @StringRes
    public int getPageTitleResource() {
        return pageTitleResource;
    }

    /*
    Setters
     */

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public void setPageTitleResource(@StringRes int pageTitleResource) {
        this.pageTitleResource = pageTitleResource;
    }
}

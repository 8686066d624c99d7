/*
 * Base for every onboarding page. It holds the page type, whether the page may be skipped and the
 * swipe direction the page wants. Subclasses add their own content, and the view model and pager
 * adapter read these values through the getters.
 */
package nl.peldalio.onboarding_new.model;

import nl.peldalio.onboarding_new.SwipeDirection;

public abstract class PageData {

    private TGOnboardingPageType pageType;
    private boolean skippable;
    /**
     * Stays ALL unless setDesiredSwipeDirect changes it; the view model sets NONE and RIGHT on
     * some pages.
     */
    private SwipeDirection swipeDirection = SwipeDirection.ALL;

    public PageData(TGOnboardingPageType pageType, boolean skippable) {
        this.pageType = pageType;
        this.skippable = skippable;
    }

    public TGOnboardingPageType getPageType() {
        return pageType;
    }

    public SwipeDirection getSwipeDirection() {
        return swipeDirection;
    }

    public boolean isSkippable() {
        return skippable;
    }


    /*
    Modify
     */

    public void setDesiredSwipeDirect(SwipeDirection direction) {
        this.swipeDirection = direction;
    }

    public void setPageType(TGOnboardingPageType pageType) {
        this.pageType = pageType;
    }
}

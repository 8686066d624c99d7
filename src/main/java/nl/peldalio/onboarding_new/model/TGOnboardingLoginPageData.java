/*
 * Page data with nothing beyond PageData; the pager adapter shows a login fragment for it.
 */
package nl.peldalio.onboarding_new.model;

public class TGOnboardingLoginPageData extends PageData {
    public TGOnboardingLoginPageData(TGOnboardingPageType pageType, boolean skippable) {
        super(pageType, skippable);
    }
}

/*
 * Kinds of onboarding page stored in PageData; the pager adapter picks fragments by data class,
 * not by this value.
 */
package nl.peldalio.onboarding_new.model;

public enum TGOnboardingPageType {
    IMAGE,
    PERMISSION,
    LOGIN
}

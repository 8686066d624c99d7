/*
 * Fixed set of options that is passed to the service navigator's click callback.
 */
package nl.peldalio.service;

public enum TGServiceLink {
    SUBSCRIPTIONS, ADVERTISERS, FEEDBACK, EMAIL_TIP, CHANGE_PRIVACY
}

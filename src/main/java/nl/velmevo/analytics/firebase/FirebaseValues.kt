/*
 * Fixed vocabularies for Firebase analytics, where each constant carries the exact string used as
 * a user property name or value, or as a parameter value. The strings live in value or key fields
 * apart from the constant names, so a constant can be renamed without changing the strings, while
 * editing a string changes what is sent.
 */
package nl.velmevo.analytics.firebase

/**
 * The subscription status user property: any paid access makes a subscriber.
 */
enum class SubscriptionStatus(val value: String) {
    SUBSCRIBER("subscriber"),
    REGISTERED("registered")
}

/**
 * The Firebase user properties the tracker keeps; key is the property name sent.
 */
enum class FirebaseUserProperty(val key: String) {
    CONSENT_STATUS("consent_status"),
    SUBSCRIPTION_ACCESS_LEVEL("subscription_access_level"),
    SUBSCRIPTION_STATUS("subscription_status"),
    LOGIN_STATUS("login_status"),
    ACCOUNT_ID("account_id"),
    ALLOW_GOOGLE("allow_google")
}

/**
 * The consent choice of the user as the consent-status property reports it.
 */
enum class ConsentStatus(val value: String) {
    ACCEPTED("accepted"),
    DENIED("denied"),
    CUSTOM("custom")
}

/**
 * The wall in front of content: NULL for free content, NONE when the user may read past it.
 */
enum class AccessWallType(val value: String) {
    /**
     * The value is the literal text "null", not a Kotlin null, so free content still carries a
     * wall value.
     */
    NULL("null"),
    NONE("none"),
    PAYWALL("paywall")
}

/**
 * The direction of a swipe between newspaper articles.
 */
enum class SwipeDirection(val value: String) {
    NEXT("next"),
    PREVIOUS("previous");

    companion object {
        /**
         * Equal positions count as forward: from 3 to 4 or from 3 to 3 gives NEXT, and from 3 to 2
         * gives PREVIOUS.
         */
        fun fromPositions(currentPosition: Int, nextPosition: Int): SwipeDirection =
            if (nextPosition >= currentPosition) NEXT else PREVIOUS
    }
}

/**
 * The kind of an article body block, as content-layout tracking names it.
 */
enum class ContentLayout(val value: String) {
    HEADER("header"),
    BULLET_LIST("bullet_list"),
    NUMBERED_LIST("numbered_list"),
    HTML("html"),
    EMBED("embed"),
    VIDEO("video"),
    IMAGE("image"),
    INLINE_RELATED_ARTICLE("inline_related_article"),
    IFRAME("iframe")
}

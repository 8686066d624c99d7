package nl.peldalio.glitr.model

/**
 * The data string is sent as a number (GlitrData converts it).
 */
enum class SubscriptionStatus(val data: String) {
    NOT_SUBSCRIBED("0"),
    SUBSCRIBED("1"),
}

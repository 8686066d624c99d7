/*
 * Only names the actions. Sending the event is left to whoever uses these values.
 */
package nl.peldalio.analytics

/**
 * Actions on the article paywall; value is the string sent as event action, not the enum name.
 */
object PaywallTracker {
    enum class Action(val value: String) {
        Show("show"),
        NoShow("noShow"),
        Login("login"),
        Register("register"),
        Subscribe("subscribe"),
        CustomerNumber("customerNumber"),
    }
}

/*
 * Lists the newspaper paywall actions for AnalyticsHelper.trackNewspaperPaywall.
 */
package nl.velmevo.domain.repository.tracking

/**
 * The actions on the newspaper paywall; value is the string that is sent, e.g. "noShow" for
 * HidePremium.
 */
object NewspaperPaywallTracker {
    /**
     * Tracking uses value, not the constant name, so renaming a constant does not change what is
     * sent.
     */
    enum class Action(val value: String) {
        Show("show"),
        HidePremium("noShow"),
        Login("login"),
        Register("register"),
        Subscribe("subscribe"),
        Edition("edition"),
        Call("call"),
        WhatsApp("whatsapp"),
        Close("close"),
    }
}

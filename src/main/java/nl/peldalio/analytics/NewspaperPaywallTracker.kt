package nl.peldalio.analytics

/**
 * Paywall interactions with the string each sends; HidePremium sends "noShow", not its own name.
 */
object NewspaperPaywallTracker {
    enum class Action(val value: String) {
        Show("show"),
        HidePremium("noShow"),
        Login("login"),
        Subscribe("subscribe"),
        Edition("edition"),
        Call("call"),
        WhatsApp("whatsapp"),
        Close("close"),
    }
}

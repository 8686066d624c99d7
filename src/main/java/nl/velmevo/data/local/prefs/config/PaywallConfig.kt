package nl.velmevo.data.local.prefs.config

/**
 * The paywall texts and the subscription link, from remote config.
 */
data class PaywallConfig(
    val extraInfo: String,
    val extraInfoLogin: String,
    val loginTitle: String,
    val subscribeInfo: String,
    val subscribeLogin: String,
    val subscribeSubscribe: String,
    val subscriptionUrl: String
)

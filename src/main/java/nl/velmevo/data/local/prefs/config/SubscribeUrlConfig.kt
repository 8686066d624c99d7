package nl.velmevo.data.local.prefs.config

/**
 * The link of the subscribe buttons outside the paywall, from remote config.
 */
data class SubscribeUrlConfig(
    val subscribeUrl: String
)

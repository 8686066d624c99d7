package nl.peldalio.analytics

/**
 * The GA custom metrics of one hit, as flags: GAHelper.getCustomMetrics sends 1 for every flag that
 * is set and 0 for the others.
 */
data class MetricsWrapper(
    var premiumArticleView: Boolean = false,
    var articleView: Boolean = false,
    var videoView: Boolean = false,
    var paywallView: Boolean = false,
    var paywallSubscribe: Boolean = false,
    var paywallLogin: Boolean = false,
    var paywallRegister: Boolean = false,
    var paywallPremiumHidden: Boolean = false,
    var uniquePlay: Boolean = false,
    var adbegin: Boolean = false,
    var adend: Boolean = false,
    var newspaperPayWallView: Boolean = false,
    var newspaperPayWallLogin: Boolean = false,
    var newspaperPayWallSubscribe: Boolean = false,
    var newspaperPayWallSingle: Boolean = false,
    var newspaperPayWallRegister: Boolean = false,
    var podcastPlayed: Boolean = false,
    var podcast75Percentage: Boolean = false,
) {
    /**
     * The podcast threshold metric is reached when 75% of an episode was listened to.
     */
    val podcastThreshold: Boolean
        get() = podcast75Percentage
}

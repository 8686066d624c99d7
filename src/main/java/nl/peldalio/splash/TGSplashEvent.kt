package nl.peldalio.splash

/**
 * The outcome of the splash screen's start-up fetch (bootstrap and geo-IP) that the splash screen
 * acts on once its animation has loaded.
 */
sealed class TGSplashEvent {
    /** The bootstrap was fetched and stored. */
    object FetchBootstrapSuccess : TGSplashEvent()

    /**
     * The fetch failed; [cached] tells whether a bootstrap stored earlier lets the app go on.
     */
    data class FetchBootstrapFailed(val throwable: Throwable, val cached: Boolean) : TGSplashEvent()
}

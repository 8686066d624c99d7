/*
 * Each load step is one subtype, and only a failure carries data, its ad error; message renders
 * any step as one line of text.
 */
package nl.peldalio.managers.ads

import com.google.android.gms.ads.LoadAdError

/**
 * Steps of loading a banner: header bidding (Prebid) first, then the ad server request, then
 * loaded or failed.
 */
sealed class AdState {
    object PrebidLoading : AdState()
    object BannerLoading : AdState()
    object BannerLoaded : AdState()
    data class BannerFailed(val error: LoadAdError) : AdState()

    /**
     * The step as text, for the debug overlay of a banner cell.
     */
    val message: String
        get() = when (this) {
            // The object steps match by identity; a failure matches by type so its error code and
            // message can go into the text.
            PrebidLoading -> "Prebid loading"
            BannerLoading -> "Banner loading"
            BannerLoaded -> "Banner loaded"
            is BannerFailed -> "Banner failed: ${error.code} ${error.message}"
        }
}

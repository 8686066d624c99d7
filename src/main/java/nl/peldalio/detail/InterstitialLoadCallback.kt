/*
 * Receives the result of an Ad Manager interstitial load: a failure is only logged, and a success
 * is shown right away.
 */
package nl.peldalio.detail

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import timber.log.Timber

class InterstitialLoadCallback(private val activity: Activity) :
    AdManagerInterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Timber.e("Interstitial failed to load with code: $loadAdError")
    }

    override fun onAdLoaded(adManagerInterstitialAd: AdManagerInterstitialAd) {
        super.onAdLoaded(adManagerInterstitialAd)
        // Shows on the activity captured at construction, not on whichever activity is current
        // when loading ends.
        adManagerInterstitialAd.show(activity)
    }

}

// Stand-in for the ad API part of play-services-ads (Google Mobile Ads / Ad Manager; not served here):
// the callbacks of a banner or ad loader.
package com.google.android.gms.ads;

/**
 * Only the failed and loaded callbacks exist here; the SDK's AdListener also has onAdClicked,
 * onAdClosed, onAdOpened and onAdImpression.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}

// Stand-in for the ad API part of play-services-ads (Google Mobile Ads / Ad Manager; not served here):
// the callbacks of a banner or ad loader.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}

// Stand-in for the ad API part of play-services-ads (Google Mobile Ads / Ad Manager; not served here):
// the result callback of a full-screen ad load.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

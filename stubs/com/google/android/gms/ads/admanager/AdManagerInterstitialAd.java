// Stand-in for the ad API part of play-services-ads (Google Mobile Ads / Ad Manager; not served here):
// a full-screen ad; with no ad network reachable a load ends in no fill on the main thread.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.LoadAdError;

public abstract class AdManagerInterstitialAd {

    /**
     * The context, unit id and request are ignored, and no ad object is ever handed to the
     * callback.
     */
    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
            AdManagerInterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                LoadAdError.noFill()));
    }

    public abstract String getAdUnitId();

    public abstract void show(Activity activity);
}

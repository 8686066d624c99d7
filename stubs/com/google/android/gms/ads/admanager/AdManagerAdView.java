// Stand-in for the ad API part of play-services-ads (Google Mobile Ads / Ad Manager; not served here):
// a banner view; with no ad network reachable a load ends in no fill, reported on the main thread
// like the SDK does, and the view stays empty.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public final class AdManagerAdView extends FrameLayout {
    private String mAdUnitId;
    private AdSize[] mAdSizes;
    private AdListener mAdListener;
    private boolean mDestroyed;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public AdSize[] getAdSizes() {
        return mAdSizes;
    }

    public void setAdSizes(AdSize... adSizes) {
        mAdSizes = adSizes;
    }

    /** The size of the ad shown; the first requested size until an ad is loaded. */
    public AdSize getAdSize() {
        return mAdSizes == null || mAdSizes.length == 0 ? null : mAdSizes[0];
    }

    public AdListener getAdListener() {
        return mAdListener;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    /**
     * The request is ignored and no creative is ever added to this view, where the SDK fetches one
     * into it.
     */
    public void loadAd(AdManagerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!mDestroyed && mAdListener != null) {
                mAdListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    /**
     * pause and resume do nothing here; in the SDK they pause and resume the view's ad activity.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        mDestroyed = true;
        mAdListener = null;
    }
}

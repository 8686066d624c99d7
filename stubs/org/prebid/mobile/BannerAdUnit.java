// Stand-in for Prebid Mobile (org.prebid:prebid-mobile-sdk, not served here):
// a banner ad unit. No Prebid server is reachable, so a demand fetch adds no bid keywords and
// completes with NO_BIDS on the main thread; the caller then loads its ad without Prebid demand.
package org.prebid.mobile;

import android.os.Handler;
import android.os.Looper;

public class BannerAdUnit {
    private BannerParameters mBannerParameters;

    /**
     * The config id and sizes are ignored here, unlike Prebid, which sends them with the bid
     * request.
     */
    public BannerAdUnit(String configId, int width, int height) {
    }

    public void addAdditionalSize(int width, int height) {
    }

    public BannerParameters getBannerParameters() {
        return mBannerParameters;
    }

    public void setBannerParameters(BannerParameters parameters) {
        mBannerParameters = parameters;
    }

    public void fetchDemand(Object adObject, OnCompleteListener listener) {
        ResultCode result = adObject == null ? ResultCode.INVALID_AD_OBJECT : ResultCode.NO_BIDS;
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(result));
    }
}

// Stand-in for the ad API part of play-services-ads (Google Mobile Ads / Ad Manager; not served here):
// the error an ad load ends with.
package com.google.android.gms.ads;

/**
 * Does not extend AdError and has no getDomain or getResponseInfo, unlike the SDK's LoadAdError.
 */
public final class LoadAdError {
    public static final String MOBILE_ADS_DOMAIN = "com.google.android.gms.ads";
    /** The ad request succeeded but no ad was returned. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int mCode;
    private final String mMessage;
    private final String mDomain;

    public LoadAdError(int code, String message, String domain) {
        mCode = code;
        mMessage = message;
        mDomain = domain;
    }

    /** What every load ends with here: no ad network is reachable, so no ad is returned. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", MOBILE_ADS_DOMAIN);
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    public String toString() {
        return "LoadAdError(code=" + mCode + ", message=" + mMessage + ", domain=" + mDomain + ")";
    }
}

// Stand-in for the ad API part of play-services-ads (Google Mobile Ads / Ad Manager; not served here):
// a request with its network extras and content url.
package com.google.android.gms.ads;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    private final Map<Class<?>, Bundle> mNetworkExtras;
    private final String mContentUrl;

    protected AdRequest(Map<Class<?>, Bundle> networkExtras, String contentUrl) {
        mNetworkExtras = networkExtras;
        mContentUrl = contentUrl;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return mNetworkExtras.get(adapterClass);
    }

    public String getContentUrl() {
        return mContentUrl;
    }

    public static class Builder {
        protected final Map<Class<?>, Bundle> mNetworkExtras = new HashMap<>();
        protected String mContentUrl;

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            mNetworkExtras.put(adapterClass, networkExtras);
            return this;
        }

        /**
         * No check here; the SDK rejects a null or empty content url.
         */
        public Builder setContentUrl(String contentUrl) {
            mContentUrl = contentUrl;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(new HashMap<>(mNetworkExtras), mContentUrl);
        }
    }
}

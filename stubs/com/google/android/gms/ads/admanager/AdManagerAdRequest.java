// Stand-in for the ad API part of play-services-ads (Google Mobile Ads / Ad Manager; not served here):
// the Ad Manager flavour of a request.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;
import com.google.android.gms.ads.AdRequest;
import java.util.HashMap;
import java.util.Map;

public final class AdManagerAdRequest extends AdRequest {

    private AdManagerAdRequest(Map<Class<?>, Bundle> networkExtras, String contentUrl) {
        super(networkExtras, contentUrl);
    }

    /**
     * Only extras and the content url carry over; the SDK's builder also takes custom targeting
     * and a publisher provided id.
     */
    public static final class Builder extends AdRequest.Builder {
        @Override
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            super.addNetworkExtrasBundle(adapterClass, networkExtras);
            return this;
        }

        @Override
        public Builder setContentUrl(String contentUrl) {
            super.setContentUrl(contentUrl);
            return this;
        }

        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(new HashMap<>(mNetworkExtras), mContentUrl);
        }
    }
}

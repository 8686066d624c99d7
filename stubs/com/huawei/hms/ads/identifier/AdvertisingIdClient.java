// Stand-in for com.huawei.hms.ads.identifier.AdvertisingIdClient of HMS Ads (only on Huawei's own
// repository): without HMS there is no advertising id, so the lookup fails like the SDK's does.
package com.huawei.hms.ads.identifier;

import android.content.Context;
import java.io.IOException;

public class AdvertisingIdClient {

    /**
     * Always throws, even where HMS Core is installed and the SDK returns the id.
     */
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Huawei Mobile Services are not available");
    }

    public static final class Info {
        private final String mId;
        private final boolean mLimitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            mId = id;
            mLimitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return mId;
        }

        public boolean isLimitAdTrackingEnabled() {
            return mLimitAdTrackingEnabled;
        }
    }
}

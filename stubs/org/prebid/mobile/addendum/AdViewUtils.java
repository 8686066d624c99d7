// Stand-in for Prebid Mobile (org.prebid:prebid-mobile-sdk, not served here):
// finds the size of a Prebid creative in a loaded ad view. Without Prebid demand no loaded view
// holds a Prebid creative, so the lookup reports that.
package org.prebid.mobile.addendum;

import android.view.View;

public final class AdViewUtils {

    public static void findPrebidCreativeSize(View adView, PbFindSizeListener handler) {
        // The view is never examined here, unlike Prebid, which searches it.
        handler.failure(new PbFindSizeError("No Prebid creative in the ad view"));
    }

    public interface PbFindSizeListener {
        void success(int width, int height);

        void failure(PbFindSizeError error);
    }
}

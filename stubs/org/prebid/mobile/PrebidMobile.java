// Stand-in for Prebid Mobile (org.prebid:prebid-mobile-sdk, not served here):
// the SDK settings and start. No Prebid server is reachable from this build, so the start reports
// a failed initialization, on the main thread like the SDK.
package org.prebid.mobile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import org.prebid.mobile.api.data.InitializationStatus;
import org.prebid.mobile.rendering.listeners.SdkInitializationListener;

public class PrebidMobile {
    private static Host sHost;

    public static void setPrebidServerHost(Host host) {
        sHost = host;
    }

    /**
     * The account id and geolocation sharing are dropped in this stub, whereas Prebid keeps both
     * for its bid requests.
     */
    public static void setPrebidServerAccountId(String accountId) {
    }

    public static void setShareGeoLocation(boolean share) {
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        if (listener == null) {
            return;
        }
        InitializationStatus status = InitializationStatus.FAILED;
        status.setDescription("Prebid server " + (sHost == null ? "(none)" : sHost.getHostUrl()) + " is not reachable");
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }
}

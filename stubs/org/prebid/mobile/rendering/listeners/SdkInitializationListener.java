// Stand-in for Prebid Mobile (org.prebid:prebid-mobile-sdk, not served here):
// the callback of the SDK start.
package org.prebid.mobile.rendering.listeners;

import org.prebid.mobile.api.data.InitializationStatus;

public interface SdkInitializationListener {
    void onInitializationComplete(InitializationStatus status);
}

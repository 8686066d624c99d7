/*
 * Receives the Prebid SDK's initialization callback and hands its status unchanged to the static
 * ThirdParties.handleInitStatus, doing nothing else.
 */
package nl.peldalio.models;

import org.prebid.mobile.api.data.InitializationStatus;
import org.prebid.mobile.rendering.listeners.SdkInitializationListener;

public final class PrebidInitListener implements SdkInitializationListener {

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        ThirdParties.handleInitStatus(status);
    }
}

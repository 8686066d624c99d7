// Stand-in for io.didomi.sdk.events.ErrorEvent of the Didomi consent SDK (not served by Maven Central/Google Maven).
package io.didomi.sdk.events;

public class ErrorEvent {
    private final String mErrorMessage;

    public ErrorEvent(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}

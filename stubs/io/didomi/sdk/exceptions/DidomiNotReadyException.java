// Stand-in for io.didomi.sdk.exceptions.DidomiNotReadyException of the Didomi consent SDK (not served by Maven Central/Google Maven).
package io.didomi.sdk.exceptions;

public class DidomiNotReadyException extends RuntimeException {
    public DidomiNotReadyException() {
        super("Didomi SDK is not ready");
    }
}

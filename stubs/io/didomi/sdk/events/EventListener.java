// Stand-in for io.didomi.sdk.events.EventListener of the Didomi consent SDK (not served by Maven Central/Google Maven).
package io.didomi.sdk.events;

public class EventListener {
    public void consentChanged(ConsentChangedEvent event) {
    }

    public void ready(ReadyEvent event) {
    }

    public void error(ErrorEvent event) {
    }
}

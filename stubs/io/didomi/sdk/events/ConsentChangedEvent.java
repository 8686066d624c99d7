// Stand-in for io.didomi.sdk.events.ConsentChangedEvent of the Didomi consent SDK (not served by Maven Central/Google Maven).
package io.didomi.sdk.events;

public class ConsentChangedEvent {
}

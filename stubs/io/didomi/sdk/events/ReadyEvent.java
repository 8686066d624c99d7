// Stand-in for io.didomi.sdk.events.ReadyEvent of the Didomi consent SDK (not served by Maven Central/Google Maven).
package io.didomi.sdk.events;

public class ReadyEvent {
}

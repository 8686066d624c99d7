/*
 * A singleton SubscriptionState whose constructor passes null upward; share INSTANCE.
 */
package nl.peldalio.glitr;

public final class AlternateState extends SubscriptionState {
    public static final AlternateState INSTANCE = new AlternateState();

    private AlternateState() {
        super(null);
    }
}

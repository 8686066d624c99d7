/*
 * A singleton SubscriptionState whose constructor passes null upward; share INSTANCE.
 */
package nl.peldalio.glitr;

public final class DefaultState extends SubscriptionState {
    public static final DefaultState INSTANCE = new DefaultState();

    private DefaultState() {
        super(null);
    }
}

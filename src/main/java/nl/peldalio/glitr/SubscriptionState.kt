/*
 * Steps through three states in a fixed loop: Foreground, Default, Alternate, then Foreground
 * again.
 */
package nl.peldalio.glitr

internal sealed class SubscriptionState {
    fun next(): SubscriptionState = when(this) {
        ForegroundState -> DefaultState
        DefaultState -> AlternateState
        AlternateState -> ForegroundState
    }
}

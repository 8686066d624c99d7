package nl.peldalio.glitr

/**
 * The state the tracker starts in: the app is in the foreground.
 */
internal object ForegroundState : SubscriptionState()

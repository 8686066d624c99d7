package nl.peldalio.glitr

/**
 * The only instance; a Kotlin object so that SubscriptionState's exhaustive when sees it.
 */
internal object DefaultState : SubscriptionState()

/*
 * Maps an optional TrackerUser to a subscription status, and a null user stays null.
 */
package nl.peldalio.glitr

import nl.peldalio.glitr.model.SubscriptionStatus

internal fun TrackerUser?.toSubscriptionStatus(): SubscriptionStatus? = this?.let {
    if (it.isPremium) SubscriptionStatus.SUBSCRIBED
    else SubscriptionStatus.NOT_SUBSCRIBED
}

/*
 * Maps a nullable Subscription to a SubscriptionStatus: null stays null, otherwise isSubscribed
 * picks SUBSCRIBED or NOT_SUBSCRIBED.
 */
@file:JvmName("PeldalioKt")

package nl.peldalio.glitr

import nl.peldalio.glitr.model.SubscriptionStatus

internal fun Subscription?.toSubscriptionStatus(): SubscriptionStatus? = when {
    this == null -> null
    isSubscribed -> SubscriptionStatus.SUBSCRIBED
    else -> SubscriptionStatus.NOT_SUBSCRIBED
}

// Stands in for the Twipe replica-reader SDK (com.ixtazo.twipe_sdk, vendor AAR, not served): ReplicaAnalyticsListener.
package com.ixtazo.twipe_sdk.exposed.listener

import com.ixtazo.twipe_sdk.exposed.model.analytics.ReplicaAnalyticsEvent

fun interface ReplicaAnalyticsListener {
    fun onAnalyticsEvent(event: ReplicaAnalyticsEvent)
}

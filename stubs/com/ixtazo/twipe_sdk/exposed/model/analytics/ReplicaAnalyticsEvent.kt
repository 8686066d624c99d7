// Stands in for the Twipe replica-reader SDK (com.ixtazo.twipe_sdk, vendor AAR, not served): ReplicaAnalyticsEvent.
package com.ixtazo.twipe_sdk.exposed.model.analytics

/**
 * Fields every reader event carries about the publication it happened in.
 */
abstract class ReplicaAnalyticsEvent(
    val date: String,
    val editionName: String,
    val regionToken: String,
    val publicationTitleFormat: String,
    val publicationType: String,
    val pageReference: String
)

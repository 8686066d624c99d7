// Stands in for the Twipe replica-reader SDK (com.ixtazo.twipe_sdk, vendor AAR, not served): PageViewEvent.
package com.ixtazo.twipe_sdk.exposed.model.analytics

class PageViewEvent(
    date: String,
    editionName: String,
    regionToken: String,
    publicationTitleFormat: String,
    publicationType: String,
    pageReference: String,
    val pageNumber: String
) : ReplicaAnalyticsEvent(date, editionName, regionToken, publicationTitleFormat, publicationType, pageReference)

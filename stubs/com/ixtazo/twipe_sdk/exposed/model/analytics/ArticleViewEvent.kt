// Stands in for the Twipe replica-reader SDK (com.ixtazo.twipe_sdk, vendor AAR, not served): ArticleViewEvent.
package com.ixtazo.twipe_sdk.exposed.model.analytics

class ArticleViewEvent(
    date: String,
    editionName: String,
    regionToken: String,
    publicationTitleFormat: String,
    publicationType: String,
    pageReference: String,
    val articleTitle: String,
    val articleReference: String
) : ReplicaAnalyticsEvent(date, editionName, regionToken, publicationTitleFormat, publicationType, pageReference)

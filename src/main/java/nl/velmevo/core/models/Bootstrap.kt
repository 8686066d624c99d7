/*
 * Moshi models of the bootstrap document, nested from Bootstrap through Settings into paywall,
 * notification, interstitial, feature, URL and Auth0 blocks. Each @Json name is the key used in
 * the document. Constructor defaults give every block a usable value when it is built without
 * arguments.
 */
package nl.velmevo.core.models

import com.squareup.moshi.Json

/**
 * The bootstrap document: app settings and the section menu. Every field has a default, so an
 * empty Bootstrap() is valid when nothing could be loaded.
 */
data class Bootstrap(
    @Json(name = "settings") val settings: Settings = Settings(),
    @Json(name = "sections") val sections: List<Section> = emptyList(),
    @Json(name = "type") val type: String? = null,
    @Json(name = "version") val version: Int? = null
)

/**
 * Unlike the other blocks, notifications get explicit default arguments: a false flag, two empty
 * strings and an empty list.
 */
data class Settings(
    @Json(name = "paywall") val paywall: Paywall = Paywall(),
    @Json(name = "notifications") val notifications: Notifications = Notifications(false, "", "", emptyList()),
    @Json(name = "interstitials") val interstitials: Interstitials = Interstitials(),
    @Json(name = "features") val features: Features = Features(),
    @Json(name = "urls") val urls: Urls = Urls(),
    @Json(name = "auth0") val auth0: Auth0Settings = Auth0Settings()
)

/**
 * Every feature defaults to off, so Features() enables nothing.
 */
data class Features(
    @Json(name = "acceptance") val isAcceptance: Boolean = false,
    @Json(name = "apolloGet") val apolloGet: Boolean = false,
    @Json(name = "nightMode") val isNightMode: Boolean = false,
    @Json(name = "onboarding") val isOnboardingEnabled: Boolean = false,
    @Json(name = "sponsoredVideos") val isSponsoredVideosEnabled: Boolean = false,
    @Json(name = "feedback") val isFeedbackWidgetEnabled: Boolean = false,
    @Json(name = "paywall") val isPaywallEnabled: Boolean = false,
    @Json(name = "readSpeaker") val isReadSpeakerEnabled: Boolean = false,
    @Json(name = "readSpeakerHtml") val isReadSpeakerHtmlEnabled: Boolean = false
)

/**
 * The defaults are no free articles in a 30-day period, with empty texts and an empty URL.
 */
data class Paywall(
    @Json(name = "freeArticles") val freeArticles: Int = 0,
    @Json(name = "numberOfDaysInPeriod") val numberOfDaysInPeriod: Int = 30,
    @Json(name = "customerNumberUrl") val customerNumberUrl: String = "",
    @Json(name = "subscribeDescriptionText") val subscribeDescriptionText: String = "",
    @Json(name = "loginDescriptionText") val loginDescriptionText: String = ""
)

/**
 * Interstitials default to disabled, with a page-view count of zero.
 */
data class Interstitials(
    @Json(name = "enabled") val isEnabled: Boolean = false,
    @Json(name = "pageViewCount") val pageViewCount: Int = 0
)

/**
 * Every URL defaults to the empty string rather than null, so an unset URL shows up as "".
 */
data class Urls(
    @Json(name = "readSpeakUrl") val readSpeakUrl: String = "",
    @Json(name = "graphQL") val graphQL: String = "",
    @Json(name = "menuSubscription") val menuSubscription: String = "",
    @Json(name = "twipeApi") val twipeApiUrl: String = ""
)

/**
 * The Auth0 tenant the app signs in with.
 */
data class Auth0Settings(
    @Json(name = "clientId") val clientId: String = "",
    @Json(name = "domain") val domain: String = "",
    @Json(name = "audience") val audience: String? = null,
    @Json(name = "scheme") val scheme: String = "https"
)


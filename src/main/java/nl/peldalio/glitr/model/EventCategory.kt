/*
 * Lists event categories with their reported strings, which GlitrData copies from an EventTracker
 * into InternalData.
 */
package nl.peldalio.glitr.model

enum class EventCategory(val data: String) {
    LOGO("logo"),
    HAMBURGER("hamburger"),
    ARTICLE_DETAIL("ArticleDetail"),
    SECTION_OVERVIEW("Sectionoverview"),
    SETTINGS("settings"),
    CONTENT_FLOW("ContentFlow"),
    PAYWALL_NEWSPAPER("PaywallNewspaper"),
    NOTIFICATIONS("notifications"),
    RECOMMENDATION("personalisation"),
}

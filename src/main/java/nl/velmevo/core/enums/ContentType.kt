/*
 * Content kinds whose values are already lowercase, so lowercasing them again, e.g. "liveblog",
 * changes nothing.
 */
package nl.velmevo.core.enums

/**
 * value is the content type name sent to analytics (callers lowercase it).
 */
enum class ContentType(val value: String) {
    ARTICLE("article"),
    LIVE_BLOG("liveblog"),
    VIDEO("video"),
    AUDIO("audio"),
    PUZZLE("puzzle")
}

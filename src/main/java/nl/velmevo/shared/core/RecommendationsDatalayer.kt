/*
 * The snake_case keys under which recommendation values sit in a teaser's dataLayer map. Look them
 * up with key, not with the entry name.
 */
package nl.velmevo.shared.core

/**
 * Keys of the recommendation values in a teaser's data layer.
 */
enum class RecommendationsDatalayer(val key: String) {
    ARTICLE_ID("article_id"),
    RANK("rank"),
    REQUEST_ID("request_id"),
    SOURCE("source"),
    SEGMENT_GROUP("segment_group"),
    ITEM_DESCRIPTION("item_description")
}

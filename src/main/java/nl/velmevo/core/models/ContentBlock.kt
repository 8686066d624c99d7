/*
 * Three article-detail blocks: intro, body and related content.
 */
package nl.velmevo.core.models

/**
 * The article-detail block a navigation starts from.
 */
enum class ContentBlock {
    INTRO,
    BODY,
    RELATED
}

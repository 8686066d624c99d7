/*
 * Tells a normal article view apart from a video article view.
 */
package nl.peldalio.glitr.model

/**
 * Each data string is sent to Glitr exactly as written.
 */
enum class ArticleType(val data: String) {
    NORMAL("normal"),
    VIDEO("video"),
}

/*
 * Three item kinds an article row can stand for: article, video or podcast.
 */
package nl.velmevo.core.enums

/**
 * The kind of item an article row shows; Video and Podcast get a type icon.
 */
enum class ArticleType {
    Article,
    Video,
    Podcast
}

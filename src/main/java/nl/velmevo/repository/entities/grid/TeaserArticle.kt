package nl.velmevo.repository.entities.grid

/**
 * An article as a grid teases it. [id] is the article's uid; [dataLayer] holds the tracking values
 * of the teaser (and, for a recommended article, those of the recommendation).
 */
data class TeaserArticle(
    val id: String,
    val webcmsId: String?,
    val type: ArticleType,
    val title: String,
    val chapeau: String?,
    val summary: String?,
    val author: String?,
    val publishDate: String?,
    val isPremium: Boolean,
    val url: String?,
    val sectionName: String?,
    val sectionPath: String?,
    val commentsEnabled: Boolean,
    val image: Image?,
    val podcastUrl: String?,
    val dataLayer: Map<String, String>
)

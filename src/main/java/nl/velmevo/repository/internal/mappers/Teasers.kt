/*
 * Converts GraphQL teaser fragments into the grid's teaser entities. For an article, the title
 * falls back from the teaser's title to the article's title and then to an empty string, while
 * summary and image come only from the teaser. Premium and comments are true only when the API
 * sends true, so null reads as false. The data layer accepts any value: a non-map gives an empty
 * map, an entry with a non-string key or a null value is dropped, and other values are turned into
 * strings, so {"rank": 3} becomes {"rank": "3"}. A podcast program or puzzle missing a required
 * field gives null.
 */
package nl.velmevo.repository.internal.mappers

import nl.velmevo.network.apollo.fragment.ArticleTeaser
import nl.velmevo.network.apollo.fragment.PodcastProgramDetail
import nl.velmevo.repository.entities.grid.ArticleType
import nl.velmevo.repository.entities.grid.PodcastProgram
import nl.velmevo.repository.entities.grid.Puzzle
import nl.velmevo.repository.entities.grid.TeaserArticle

/**
 * The teaser's own title, chapeau and image win over the article's.
 */
internal fun ArticleTeaser.toTeaserArticle(): TeaserArticle = TeaserArticle(
    id = uid.toString(),
    webcmsId = webcmsID,
    type = ArticleType.from(type),
    title = teaser?.title ?: title.orEmpty(),
    chapeau = teaser?.chapeau ?: chapeau,
    summary = teaser?.summary,
    author = author,
    publishDate = publishDate,
    isPremium = premium == true,
    url = url,
    sectionName = mainSection?.name,
    sectionPath = mainSection?.path,
    commentsEnabled = comments?.enabledV2 == true,
    image = teaser?.image?.toImage(),
    podcastUrl = podcastEpisode?.podcastUrl,
    dataLayer = teaser?.dataLayer.toDataLayer()
)

/**
 * The tracking values of a data layer object as strings; keys without a value are left out.
 */
private fun Any?.toDataLayer(): Map<String, String> =
    (this as? Map<*, *>)
        ?.mapNotNull { (key, value) -> if (key is String && value != null) key to value.toString() else null }
        ?.toMap()
        .orEmpty()

/**
 * Null when the program has no uid or title.
 */
internal fun PodcastProgramDetail.toPodcastProgram(): PodcastProgram? {
    // The early returns sit inside the argument list, so building stops before any later field is
    // read.
    return PodcastProgram(
        id = uid ?: return null,
        title = title ?: return null,
        author = author,
        description = description,
        url = url,
        publishDate = publishDate,
        image = image?.toImage()
    )
}

/**
 * Null when the puzzle has no title.
 */
internal fun nl.velmevo.network.apollo.fragment.Puzzle.toPuzzle(): Puzzle? {
    return Puzzle(
        id = id,
        type = type,
        title = title ?: return null,
        date = date,
        isPremium = premium == true,
        url = url,
        image = image?.toImage()
    )
}

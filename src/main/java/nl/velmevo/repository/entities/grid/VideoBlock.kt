/*
 * A teaser group that, unlike the other blocks, also has an optional title and an optional more
 * link.
 */
package nl.velmevo.repository.entities.grid

data class VideoBlock(
    override val spanSize: Int,
    val articleList: List<TeaserArticle>,
    val title: String?,
    val moreLink: String?
) : TeaserGroup {
    override val articles: List<TeaserArticle>
        get() = articleList
}

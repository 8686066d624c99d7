/*
 * A teaser group cell whose articles are the articleList passed in, in the same order.
 */
package nl.velmevo.repository.entities.grid

data class Slider(
    override val spanSize: Int,
    val articleList: List<TeaserArticle>
) : TeaserGroup {
    override val articles: List<TeaserArticle>
        get() = articleList
}

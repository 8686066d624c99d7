/*
 * Wraps a list of column articles as a teaser whose id is their combined hash, computed on first
 * access.
 */
package nl.peldalio.grid2

import nl.peldalio.apollo.fragment.Article

data class TGColumnsBlockTeaser(
    val articles: List<Article>,
    override val info: TeaserDisplayInfo
) : TGTeaser<List<Article>>(articles) {

    private val lazyId = lazy { articles.computeArticlesHash() }
    override val id: Int
        get() = lazyId.value
}

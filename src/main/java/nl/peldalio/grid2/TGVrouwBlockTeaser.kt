/*
 * Holds a list of articles as one teaser whose id is the list's hash, computed lazily once.
 */
package nl.peldalio.grid2

import nl.peldalio.apollo.fragment.Article

data class TGVrouwBlockTeaser(
    val articles: List<Article>,
    override val info: TeaserDisplayInfo
) : TGTeaser<List<Article>>(articles) {
    private val idLazy = lazy { articles.computeArticlesHash() }
    override val id: Int
        get() = idLazy.value
}

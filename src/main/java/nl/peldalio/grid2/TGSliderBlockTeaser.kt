/*
 * Wraps articles as a slider teaser; its id is the articles' hash, computed on first access and
 * cached.
 */
package nl.peldalio.grid2

import nl.peldalio.apollo.fragment.Article

data class TGSliderBlockTeaser(
        val articles: List<Article>,
        override val info: TeaserDisplayInfo) : TGTeaser<List<Article>>(articles) {

    val lazyId = lazy {
        articles.computeArticlesHash()
    }

    override val id: Int
        get() = lazyId.value
}

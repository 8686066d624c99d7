/*
 * Wraps article teaser data as a grid teaser whose id is the data's hash code, computed once on
 * first access.
 */
package nl.peldalio.grid2

import nl.peldalio.grid2.apppage.ArticleTeaserData

data class TGArticleTeaser(
    val articleTeaserData: ArticleTeaserData,
    override val info: TeaserDisplayInfo,
) : TGTeaser<ArticleTeaserData>(articleTeaserData) {

    private val hashCodeLazy = lazy { data.hashCode() }

    override val id: Int
        get() = hashCodeLazy.value
}

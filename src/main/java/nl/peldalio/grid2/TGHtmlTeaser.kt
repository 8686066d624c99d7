/*
 * HTML teaser whose id is data's hash, computed once on first read.
 */
package nl.peldalio.grid2

data class TGHtmlTeaser(val html: String,override val info : TeaserDisplayInfo) : TGTeaser<String>(html) {
    private val idLazy = lazy { data.hashCode() }
    override val id :  Int by idLazy
}

/*
 * Gathers an article's intro into one HTML string; an empty list, or one holding only nulls or
 * non-HTML blocks, gives an empty string.
 */
package nl.peldalio.utils

import nl.peldalio.apollo.fragment.Article

object TGIntroBlockUtils {

    /**
     * The HTML of an article's intro: the content of its HTML intro blocks in order, joined; blocks without HTML are
     * skipped.
     */
    fun getIntroHtml(introBlocks: List<Article.IntroBlock?>): String =
        introBlocks.mapNotNull { it?.fragments?.htmlBlock?.contentHTML }.joinToString("")
}

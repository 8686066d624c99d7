/*
 * Swapping the arguments to compareValues reverses the date order, and since compareValues ranks
 * null lowest, undated articles land last.
 */
package nl.peldalio.utils

import nl.velmevo.data.extensions.publishDateAsDate
import nl.peldalio.apollo.fragment.Article

/**
 * Orders articles newest first by their publish date; articles without a date come last.
 */
class TGArticleDateComparator : Comparator<Article> {
    override fun compare(o1: Article, o2: Article): Int =
        compareValues(o2.publishDateAsDate(), o1.publishDateAsDate())
}

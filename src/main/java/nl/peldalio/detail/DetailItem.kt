/*
 * Wraps one loaded article with its page number and exposes its id, which is read from the article
 * lazily.
 */
package nl.peldalio.detail

import nl.peldalio.apollo.fragment.Article

data class DetailItem(
    val article: Article,
    val pageNumber: Int
) {

    private val _id: Lazy<String> = lazy(IdResolver())
    val id: String
        get() = _id.value

    private inner class IdResolver: () -> String {
        override fun invoke(): String =
            article.id
    }
}

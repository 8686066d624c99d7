/*
 * Derives an Int from the ids of a list of articles, in order. An empty list logs an error and
 * yields a random value instead.
 */
package nl.peldalio.grid2

import nl.peldalio.apollo.fragment.Article
import timber.log.Timber
import java.util.Random

fun List<Article>.computeArticlesHash(): Int {
    if (this.isEmpty()) {
        Timber.e("WARNING, at least one article must be present to generate a correct hash")
        return Random().nextInt()
    }
    val idString: String = this.joinToString { article -> article.id }
    return idString.hashCode()
}

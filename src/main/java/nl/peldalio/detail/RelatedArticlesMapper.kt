/*
 * Drops the current article by uid and keeps at most the first 15 remaining articles in input
 * order, emitted as a Single.
 */
package nl.peldalio.detail

import io.reactivex.Observable
import io.reactivex.Single
import nl.peldalio.apollo.fragment.Article

class RelatedArticlesMapper(private val currentArticleUid: Int) : (List<Article>) -> Single<List<Article>> {
    override operator fun invoke(source: List<Article>): Single<List<Article>> = source.buildRelatedList()

    private fun List<Article>.buildRelatedList(): Single<List<Article>> = Observable.fromIterable(this)
            .filter(UidNotEqualFilter(currentArticleUid))
            .take(15)
            .toList()

    class UidNotEqualFilter(private val currentArticleUid: Int) : (Article) -> Boolean {

        override operator fun invoke(source: Article): Boolean = source.matches()

        // For current uid 42, an article of uid 42 is dropped, while uid 41 and a null uid both
        // pass.
        private fun Article.matches(): Boolean = uid == null || currentArticleUid != uid
    }
}

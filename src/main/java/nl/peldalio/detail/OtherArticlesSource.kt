/*
 * Builds the other-articles list by walking the input in order, dropping any article whose uid
 * equals the given one, and keeping at most the first 12 that remain; any error becomes an empty
 * list.
 */
package nl.peldalio.detail

import io.reactivex.Observable
import io.reactivex.Single
import nl.peldalio.apollo.fragment.Article

class OtherArticlesSource(private val uid: Int?) : (List<Article>) -> Single<List<Article>> {

    override operator fun invoke(source: List<Article>): Single<List<Article>> = source.buildOtherList()

    private fun List<Article>.buildOtherList(): Single<List<Article>> = Observable.fromIterable(this)
            .filter(ArticleUidExcludeFilter(uid))
            .take(12)
            .toList()
            .onErrorReturnItem(emptyList())

    class ArticleUidExcludeFilter(private val uid: Int?) : (Article) -> Boolean {

        override operator fun invoke(source: Article): Boolean = source.matches()

        // With uid 7, an article of uid 7 is dropped while uids 3 and null stay; a null filter uid
        // keeps every article.
        private fun Article.matches(): Boolean =
                this@ArticleUidExcludeFilter.uid == null || this@ArticleUidExcludeFilter.uid != this.uid
    }
}

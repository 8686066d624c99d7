/*
 * Keeps articles by uid in one map and in-flight lookups in another, both guarded by the cache's
 * own lock. Bulk lists, batch streams and single lookups all write into the same article map.
 */
package nl.peldalio.api

import io.reactivex.Single
import io.reactivex.SingleTransformer
import nl.peldalio.apollo.fragment.Article

/**
 * In-memory store of the articles the app has received (grid pages, section lists, single
 * lookups), keyed by uid, so opening an article that was listed needs no new query. Concurrent
 * lookups of the same uid share one request.
 */
class TGArticleItemCache {

    private val articles = HashMap<Int, Article>()
    private val pending = HashMap<Int, Single<Article>>()

    fun cacheArticles(list: List<Article>) {
        synchronized(this) {
            // Articles with a null uid are skipped; when a uid repeats in the list, the last
            // article with that uid wins.
            list.forEach { article -> article.uid?.let { articles[it] = article } }
        }
    }

    /**
     * Stores every list that passes through, unchanged.
     */
    fun cacheBatch(): SingleTransformer<List<Article>, List<Article>> =
        SingleTransformer { upstream -> upstream.doOnSuccess { cacheArticles(it) } }

    fun getArticle(uid: Int): Article? = synchronized(this) { articles[uid] }

    /**
     * The cached article for [uid] when there is one; otherwise [single], shared between all
     * callers that ask for the same uid while it runs. A success is cached; a failure is not, so
     * the next call asks again.
     */
    fun sharedSingle(uid: Int, single: Single<Article>): Single<Article> = Single.defer {
        synchronized(this) {
            // Because of defer, this check runs at subscription time, so a later subscriber sees
            // articles cached in the meantime.
            articles[uid]?.let { return@defer Single.just(it) }
            // A caller arriving while a request for the uid is pending gets that shared Single,
            // and its own single is never subscribed.
            pending[uid] ?: single
                .doOnSuccess { article -> synchronized(this) { articles[uid] = article } }
                .doFinally { synchronized(this) { pending.remove(uid) } }
                .cache()
                .also { pending[uid] = it }
        }
    }

    fun clear() {
        synchronized(this) {
            articles.clear()
            pending.clear()
        }
    }
}

/*
 * Checks TGArticleItemCache. Articles passed through the cacheBatch transformer are stored by uid,
 * and sharedSingle serves them without running its query. Concurrent lookups of one uid share a
 * single running query, a failed query is not cached so the next lookup runs again, and clear
 * empties the cache. An AtomicInteger inside each query's source counts how often it runs.
 */
package nl.peldalio.api

import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import java.util.concurrent.atomic.AtomicInteger
import nl.peldalio.apollo.fragment.Article
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class TGArticleItemCacheTest {

    private val cache = TGArticleItemCache()

    /**
     * Only id, uid and title vary; every other field is null or false.
     */
    private fun article(uid: Int?, title: String) = Article(
        id = "$uid", uid = uid, webcmsID = null, title = title, url = null, type = null, premium = false, publishDate = null,
        publisher = null, authors = null, videoNoAds = null, wordCount = null, charCount = null, imagesCount = null,
        tags = null, mainSection = null, sectionTree = null, teaser = null, introBlocks = null, bodyBlocks = null,
        images = null, dna = null, comments = null, videos = null, podcastEpisode = null
    )

    @Test
    fun listedArticleIsServedWithoutAQuery() {
        val listed = article(7, "listed")
        // The article without a uid has no key, but the batch still passes through.
        Single.just(listOf(listed, article(null, "no uid"))).compose(cache.cacheBatch()).blockingGet()

        val queries = AtomicInteger()
        // The query would raise the counter if subscribed; zero means the listed object itself was
        // returned.
        val result = cache.sharedSingle(7, Single.fromCallable { queries.incrementAndGet(); article(7, "fetched") }).blockingGet()

        assertSame(listed, result)
        assertEquals(0, queries.get())
    }

    @Test
    fun concurrentLookupsShareOneQueryAndAFailureIsRetried() {
        val queries = AtomicInteger()
        val failing = cache.sharedSingle(3, Single.fromCallable<Article> { queries.incrementAndGet(); throw IllegalStateException("offline") })
        assertEquals("offline", failing.test().errors().single().message)

        val answer = SingleSubject.create<Article>()
        // defer counts each subscription, so the counter shows how many times the query actually
        // ran.
        val query = Single.defer { queries.incrementAndGet(); answer }
        val first = cache.sharedSingle(3, query).test()
        // Subscribed while the first query still waits on the subject, so it joins that query
        // instead of starting another.
        val second = cache.sharedSingle(3, query).test()
        answer.onSuccess(article(3, "fetched"))
        assertEquals("fetched", first.values().single().title)
        assertEquals("fetched", second.values().single().title)
        // One failed run plus one shared run: the failure left nothing behind that blocked the
        // retry.
        assertEquals(2, queries.get())
        assertEquals("fetched", cache.getArticle(3)?.title)

        cache.clear()
        assertEquals(null, cache.getArticle(3))
    }
}

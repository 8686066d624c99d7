/*
 * Fetches puzzles, podcast programs, articles, related videos, grid pages and search results
 * through an Apollo GraphQL client, wrapping each call in an RxJava Single with Rx2Apollo. Grid
 * pages sit in an LRU cache and related-video articles in a TimedCache, both under keys starting
 * with "cache.", and a hit returns Single.just without a query. Articles from grid pages and from
 * single-article queries are also handed to articleItemCache.
 */
package nl.peldalio.api

import android.util.LruCache
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Single
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.PodcastProgram
import nl.peldalio.apollo.fragment.Puzzle
import nl.peldalio.apollo.queries.ArticleQuery
import nl.peldalio.apollo.queries.GridQuery
import nl.peldalio.apollo.queries.MostRecentPuzzlesByTypeQuery
import nl.peldalio.apollo.queries.PodcastProgramQuery
import nl.peldalio.apollo.queries.PuzzleQuery
import nl.peldalio.apollo.queries.RelatedVideosByUidQuery
import nl.peldalio.apollo.queries.SearchArticlesQuery
import nl.peldalio.grid2.DisplaySize
import nl.velmevo.core.utils.product
import nl.velmevo.data.block
import nl.velmevo.data.local.prefs.cache.ITGCacheManager
import nl.peldalio.utils.TGGraphQLUtil

// All articles of the page's blocks, without duplicates by uid
val GridQuery.AppPage.articles: List<Article>
    get() = cells.mapNotNull {
        // List blocks keep their non-null article fragments and single-item blocks give a
        // one-element list. Any other block kind maps to null, which mapNotNull drops. distinctBy
        // keeps the first article for each uid, so a top story with uid 5 followed by a slider
        // with uids 5 and 7 yields [5, 7].
        when (val block = it?.block()) {
            is GridQuery.AsAppColumnsBlock -> block.articleList.mapNotNull { it?.fragments?.article }
            is GridQuery.AsAppVrouwBlock -> block.articleList.mapNotNull { it?.fragments?.article }
            is GridQuery.AsAppTopStory -> listOf(block.articleItem.fragments.article)
            is GridQuery.AsAppSlider -> block.articleList.mapNotNull { it?.fragments?.article }
            is GridQuery.AsAppDefaultPlayFair -> listOf(block.articleItem.fragments.article)
            is GridQuery.AsAppDefault -> listOf(block.articleItem.fragments.article)
            is GridQuery.AsAppRowMedium -> listOf(block.articleItem.fragments.article)
            is GridQuery.AsAppRowSmall -> listOf(block.articleItem.fragments.article)
            is GridQuery.AsAppLabeledRowMedium -> listOf(block.articleItem.fragments.article)
            is GridQuery.AsAppVideoBlock -> block.articleList.mapNotNull { it?.fragments?.article }
            else -> null
        }
    }.flatten().distinctBy { it.uid }

// All articles of the page, as the extension property above gives them
@JvmName("articlesOf")
fun getArticles(appPage: GridQuery.AppPage): List<Article> = appPage.articles

/**
 * apolloClient serves every network call, articleItemCache receives fetched articles,
 * articlesManager answers cached lookups by uid, and sharedPreferencesCache supplies the selected
 * region id for grid queries.
 */
class TGApiManager(
    val apolloClient: ApolloClient,
    val articleItemCache: TGArticleItemCache,
    val articlesManager: TGArticlesManager,
    val sharedPreferencesCache: ITGCacheManager
) {

    /**
     * Android LruCache counts each entry as one by default, so it holds at most ten values and
     * evicts the least recently used; only grid pages are stored here, which is why reads cast the
     * value.
     */
    private val pageCache = LruCache<String, Any>(10)
    private val relatedVideosCache: TimedCache<String, RelatedVideosByUidQuery.Article> = TimedCache(2, 30000L)

    /**
     * Asks for up to count (default 5) of the newest puzzles of a type and keeps only entries with
     * a puzzle fragment. singleOrError fails the Single if the call yields no response or more
     * than one.
     */
    fun fetchMostRecentPuzzlesByType(type: String, count: Int = 5): Single<List<Puzzle>?> {
        return Rx2Apollo.from(
                apolloClient.query(
                        MostRecentPuzzlesByTypeQuery(
                                Input.optional(product),
                                Input.optional(type),
                                Input.optional(count)
                        )
                )
        ).singleOrError()
                .map { it.data?.puzzlesMostRecentByType?.mapNotNull { puzzle -> puzzle?.fragments?.puzzle } }
    }

    /**
     * A response without the program fragment becomes a NoSuchElementException naming the uid, so
     * subscribers get an error instead of a value.
     */
    fun fetchPodcastProgramDetail(podcastProgramUid: Int): Single<PodcastProgram> {
        return Rx2Apollo.from(
                apolloClient.query(
                        PodcastProgramQuery(
                                Input.optional(product),
                                podcastProgramUid
                        )
                )
        ).singleOrError()
                .map { it.data?.podcastByUid?.fragments?.podcastProgram ?: throw NoSuchElementException("No podcast program $podcastProgramUid") }
    }

    fun fetchPuzzleDetail(puzzleIndex: Int, puzzleType: String): Single<Puzzle?> {
        return Rx2Apollo.from(
                apolloClient.query(
                        PuzzleQuery(
                                Input.optional(product),
                                Input.optional(puzzleType),
                                Input.optional(puzzleIndex)
                        )
                )
            ).singleOrError()
                .map { it.data?.puzzleByIndex?.fragments?.puzzle }
    }

    fun fetchRelatedVideosByUid(articleUid: Int): Single<RelatedVideosByUidQuery.Article?> {
        // For uid 42 the key is "cache.RelatedVideosByUidQuery.42".
        val cachedArticle = relatedVideosCache.get(relatedVideosCacheKey(articleUid))

        return cachedArticle?.let {
            Single.just(it)
        } ?: run {
            Rx2Apollo.from(
                    apolloClient.query(
                            RelatedVideosByUidQuery(
                                    Input.optional(articleUid)
                            )
                    )
                ).doOnNext {
                    // Only responses that carry an article are stored, so a missing article is
                    // queried again on the next call; the store runs in doOnNext before
                    // firstOrError takes the first response.
                    it.data?.article?.let { article ->
                        relatedVideosCache.put(relatedVideosCacheKey(articleUid), article)
                    }
                }
                .firstOrError()
                .map { it.data?.article }
        }
    }

    /**
     * @return [Article] with [articleUid] from the cache or the network, wrapped in [Single]
     */
    fun findArticleById(
        articleUid: Int,
        useCache: Boolean = true,
    ): Single<Article> {
        // With useCache the lookup is left entirely to articlesManager. Otherwise the article is
        // queried by uid with webcmsId absent, and a missing article becomes
        // ArticleMissingException in map, ahead of doOnSuccess, so only found articles reach
        // articleItemCache.
        return if (useCache) {
            articlesManager.getArticleByUid(articleUid)
        } else {
            Rx2Apollo.from(
                apolloClient.query(
                    ArticleQuery(
                        product = Input.optional(product),
                        uid = Input.optional(articleUid),
                        webcmsId = Input.absent()
                    )
                )
            ).singleOrError()
                .map {
                    it.data?.article?.let { article ->
                        TGGraphQLUtil.unwrapArticle(article)
                    } ?: throw TGArticlesManager.ArticleMissingException(articleUid)
                }.doOnSuccess { article ->
                    articleItemCache.cacheArticles(listOf(article))
                }
        }
    }

    /**
     * @return [Article] with [articleWebcmsId] from the network wrapped in [Single]
     */
    fun findArticleByWebcmsId(
        articleWebcmsId: String
    ): Single<Article> {
        // Never reads a cache, but otherwise mirrors the uid query: uid absent, a missing article
        // becomes ArticleMissingException with the webcms id, and a found article goes to
        // articleItemCache.
        return Rx2Apollo.from(
            apolloClient.query(
                ArticleQuery(
                    product = Input.optional(product),
                    uid = Input.absent(),
                    webcmsId = Input.optional(articleWebcmsId)
                )
            )
        ).singleOrError()
            .map {
                it.data?.article?.let { article ->
                    TGGraphQLUtil.unwrapArticle(article)
                } ?: throw TGArticlesManager.ArticleMissingException(articleWebcmsId)
            }.doOnSuccess { article ->
                articleItemCache.cacheArticles(listOf(article))
            }
    }

    fun getGrid(
        path: String = "/",
            page: Int = 1,
        displaySize: DisplaySize,
        useCache: Boolean = true
    ): Single<GridQuery.AppPage?> {
        // With useCache false the cache is not read, yet the network path still overwrites the
        // entry, so a forced fetch refreshes the cached page; a missing key casts to null and
        // falls through to the network.
        val cachedPage = if (useCache) {
            pageCache[gridCacheKey(path, page, displaySize)] as GridQuery.AppPage?
        } else null

        return cachedPage?.let {
                // Each cache hit passes the page's articles to articleItemCache again, even though
                // no query runs.
                articleItemCache.cacheArticles(getArticles(it))

                Single.just(it)
            } ?: run {
                Rx2Apollo.from(
                    apolloClient.query(
                        GridQuery(
                            Input.optional(sharedPreferencesCache.getSelectedRegion()?.id),
                            Input.optional(product),
                            path,
                            page,
                            displaySize.toAppPageDisplaySize()
                        )
                    )
                ).doOnNext {
                    // Each response with a page is stored under the same key that the read uses,
                    // and its articles are cached; a response without a page stores nothing.
                    it.data?.appPage?.let {
                        pageCache.put(gridCacheKey(path, page, displaySize), it)
                        articleItemCache.cacheArticles(getArticles(it))
                    }
                }
                    .firstOrError()
                    .map {
                        it.data?.appPage
                    }
            }
    }

    /**
     * Searches by the query string for pageSize results, with after passed as an optional cursor;
     * entries without an article fragment are dropped.
     */
    fun searchArticles(query: String, after: String?, pageSize: Int): Single<List<Article>?> {
        return Rx2Apollo.from(
                apolloClient.query(
                        SearchArticlesQuery(
                                Input.optional(product),
                                query,
                                pageSize,
                                Input.optional(after)
                        )
                )
            ).singleOrError()
                .map { it.data?.listArticlesBySearchString?.mapNotNull { article -> article?.fragments?.article } }
    }


    /**
     * For path "/" and page 2 this gives "cache./.2." followed by the display size's string form.
     */
    private fun gridCacheKey(path: String, page: Int, displaySize: DisplaySize): String =
        prefixCacheKey("$path.$page.$displaySize")

    private fun prefixCacheKey(key: String) = "cache.$key"

    private fun relatedVideosCacheKey(articleUid: Int) = prefixCacheKey("RelatedVideosByUidQuery.$articleUid")

    companion object
}

/*
 * Wraps an Apollo GraphQL client so that article, section, tag, video and partner data reach
 * callers as RxJava Singles of plain fragment models. Three caches hold state across calls:
 * Apollo's normalized cache, the injected article item cache and a map with the last section
 * response for each section path. All three are cleared together, either on request or on every
 * login state change after the first. Section loads try the stored response before the network,
 * while single-article loads go through the item cache's shared Single. Small nested objects pull
 * data out of each response type.
 */
package nl.peldalio.api

import android.annotation.SuppressLint
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable
import nl.velmevo.core.utils.product
import nl.velmevo.data.local.prefs.user.UserService
import nl.peldalio.utils.TGGraphQLUtil
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.mutations.UpdateSavedArticleMutation
import nl.peldalio.apollo.mutations.UpdateSavedArticlesMutation
import nl.peldalio.apollo.mutations.UpdateTagsMutation
import nl.peldalio.apollo.queries.FollowedTagsQuery
import nl.peldalio.apollo.queries.AllArticlesForSavedIdsQuery
import nl.peldalio.apollo.queries.AllArticlesWithTagsQuery
import nl.peldalio.apollo.queries.ArticleQuery
import nl.peldalio.apollo.queries.ArticlesInSectionQuery
import nl.peldalio.apollo.queries.GetPartnerBioQuery
import nl.peldalio.apollo.queries.MostReadVideosQuery
import nl.peldalio.apollo.type.ArticleType
import nl.peldalio.models.TGPartnerInfo
import nl.peldalio.models.TGTag
import nl.peldalio.utils.TGUtils

/**
 * The subscribe in init drops its Disposable, and this annotation silences the lint check that
 * flags a discarded Rx result.
 */
@SuppressLint("CheckResult")
class TGArticlesManager @Inject constructor(
    private val apolloClient: ApolloClient,
    private val articleItemCache: TGArticleItemCache,
    userService: UserService
) {

    // simple cache storing the most recent response from Apollo for any given section
    private val responseCache: MutableMap<String, Response<ArticlesInSectionQuery.Data>> = HashMap()

    /**
     * Thrown inside getArticleByUid's Single when the response has no article, so subscribers
     * receive it as an error.
     */
    class ArticleMissingException : Exception {
        constructor(articleUid: Int) : super("Could not find article with uid $articleUid")
        constructor(webcmsId: String) : super("Could not find article with webcmsId $webcmsId")
    }

    init {
        /**
         * Whenever the user logs in/out we reset our article caches entirely.
         * The first emission is the current state and is skipped.
         */
        userService.loggedInState.asObservable()
                .skip(1)
                .subscribe { clearCaches() }
    }

    /**
     * Clears Apollo's normalized store, the article item cache and the per-section response map in
     * one call, so that no cached layer keeps serving data after the others are emptied.
     * refreshUserCache and the login listener in init both land here.
     */
    fun clearCaches() {
        apolloClient.clearNormalizedCache()
        articleItemCache.clear()
        responseCache.clear()
    }

    /**
     * With useCache true, a response stored for this section is used before any request, and the
     * Apollo call reads through CACHE_FIRST. With false, both caches are bypassed, though the
     * network result is still stored for later cached calls. For example, calling "sport" with
     * useCache false and then with true answers the second call from the map without a request.
     */
    fun getArticlesForSection(sectionPath: String, pageSize: Int, cursor: String?, useCache: Boolean): Single<List<Article>> {
        // fromNullable keeps a null cursor as a defined input, whereas optional would treat null
        // as absent.
        val nullableCursor = Input.fromNullable(cursor)
        val call = ArticlesInSectionQuery(Input.optional(product), sectionPath, Input.optional(pageSize), nullableCursor)
                .let { query ->
                    apolloClient.query(query)
                            .let { if (useCache) it.toBuilder().responseFetcher(ApolloResponseFetchers.CACHE_FIRST).build() else it }
                }

        // Emits the stored response when one exists and always completes, so concat moves on to
        // the network source only when nothing was stored.
        val cachedResponse: Observable<Response<ArticlesInSectionQuery.Data>> =
                Observable.create {
                    emitCachedResponse(useCache, this@TGArticlesManager, sectionPath, it)
                }

        // Rx2Apollo.from is lazy, so this request starts only if concat subscribes to it after an
        // empty cachedResponse. Every emitted response replaces the stored one for this path,
        // whatever its cursor or page size.
        val networkResponse: Observable<Response<ArticlesInSectionQuery.Data>> =
                Rx2Apollo.from(call)
                        .doOnNext { responseCache[sectionPath] = it }

        // firstOrError keeps only the first response from either source. A missing section maps to
        // an empty list. Otherwise each article fragment passes through the item cache's
        // cacheBatch transformer, and a null entry fails the Single through `!!`.
        return Observable.concat(cachedResponse, networkResponse)
                .firstOrError()
                .map<ArticlesInSectionQuery.Data> { SectionDataExtractor.extractData(it) }
                .flatMap { response ->
                    response.section?.let { section ->
                        TGUtils.fromNullableIterable(section.articles)
                                .map { SectionArticleToArticleMapper.toArticle(it!!) }
                                .toList()
                                .compose(articleItemCache.cacheBatch())
                    } ?: Single.just(listOf())
                }
    }

    /**
     * Runs once per subscription, because Observable.create calls it anew each time. The map key
     * is only the section path, so a stored first page also answers a request with a different
     * cursor.
     */
    private fun emitCachedResponse(useCache: Boolean, instance: TGArticlesManager, sectionPath: String, emitter: ObservableEmitter<Response<ArticlesInSectionQuery.Data>>) {
        if (useCache) {
            instance.responseCache[sectionPath]?.let { response ->
                emitter.onNext(response)
            }
        }
        emitter.onComplete()
    }

    /**
     * Gives the nullable data of a section response.
     */
    object SectionDataExtractor {
        fun extractData(response: Response<ArticlesInSectionQuery.Data>): ArticlesInSectionQuery.Data? {
            return response.data
        }
    }

    /**
     * Takes the shared Article fragment out of a section article entry.
     */
    object SectionArticleToArticleMapper {
        fun toArticle(article: ArticlesInSectionQuery.Article): Article {
            return article.fragments.article
        }
    }

    /** Saves (or unsaves) one article in the signed-in user's reading list; emits the article. */
    fun setArticleSaveState(articleUid: Int, save: Boolean): Single<Article> =
        Rx2Apollo.from(apolloClient.mutate(UpdateSavedArticleMutation(articleUid, save)))
            .singleOrError()
            .map { checkNotNull(it.data?.updateSavedArticle()).fragments().article() }

    /** Saves (or unsaves) several articles at once; emits the articles the server changed. */
    fun setArticlesSaveState(articleUids: List<Int>, save: Boolean): Single<List<Article>> =
        Rx2Apollo.from(apolloClient.mutate(UpdateSavedArticlesMutation.builder().uids(articleUids).isSaved(save).build()))
            .singleOrError()
            .map { response -> response.data?.updateSavedArticles().orEmpty().map { it.fragments().article() } }

    /** The articles with the given uids (the saved ones of the reading list). */
    fun getArticlesByUids(articleUids: Collection<Int>): Single<List<Article>> =
        Rx2Apollo.from(apolloClient.query(AllArticlesForSavedIdsQuery.builder().uids(articleUids.toList()).build()))
            .singleOrError()
            .map { response -> response.data?.articlesByIds().orEmpty().map { it.fragments().article() } }

    /** The articles with any of the given tags, newest pages of the API first, through the given cache policy. */
    fun getArticlesByTags(tags: Set<String>, fetcher: ResponseFetcher, count: Int): Single<List<Article>> =
        Rx2Apollo.from(apolloClient.query(AllArticlesWithTagsQuery(Input.optional(product), Input.optional(tags.toList()), Input.optional(count), Input.absent())).responseFetcher(fetcher))
            .singleOrError()
            .map { TagsResponseExtractor.extractTagArticles(it) }
            .flatMap { TagArticlesMapper.mapTagsToArticles(it) }

    /** The names of the tags the signed-in user follows. */
    fun getFollowedTags(): Single<Set<String>> =
        Rx2Apollo.from(apolloClient.query(FollowedTagsQuery.builder().build()).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY))
            .singleOrError()
            .map { response -> response.data?.followedTags()?.tags().orEmpty().mapNotNull { it.fragments().tag().name }.toSet() }

    /** Follows or unfollows one tag; emits the tag in its new state. */
    fun updateTag(tag: TGTag, follow: Boolean): Single<TGTag> =
        updateTags(setOf(tag.name), follow).map { TGTag(tag.name).apply { isFollowed = follow } }

    /** Follows or unfollows the given tags; emits the tags the server changed. */
    fun updateTags(tags: Set<String>, follow: Boolean): Single<Set<TGTag>> =
        Rx2Apollo.from(apolloClient.mutate(UpdateTagsMutation.builder().names(tags.toList()).isFollowed(follow).build()))
            .singleOrError()
            .map { response ->
                response.data?.updateTags().orEmpty().map { it.fragments().tag() }
                    .map { TGTag(it.name ?: "").apply { isFollowed = it.isFollowed == true } }.toSet()
            }

    /** A new user signed in: what was cached for the one before is dropped. */
    fun refreshUserCache() = clearCaches()

    /**
     * Single.defer builds a fresh query on each subscription. The item cache's sharedSingle
     * receives the uid as key together with this Single, which performs the request only when
     * subscribed.
     */
    fun getArticleByUid(articleUid: Int): Single<Article> {
        val single = Single.defer {
            val query = ArticleQuery(Input.optional(product), Input.optional(articleUid), Input.absent())
            val call = apolloClient.query(query)
            Rx2Apollo.from(call)
                    .share()
                    .singleOrError()
                    .map {
                        // A null article in the response, or missing data, becomes
                        // ArticleMissingException instead of a null result.
                        if (it.data?.article != null) {
                            TGGraphQLUtil.unwrapArticle(checkNotNull(it.data?.article))
                        } else {
                            throw ArticleMissingException(articleUid)
                        }
                    }
        }
        return articleItemCache.sharedSingle(articleUid, single)
    }

    /**
     * JvmOverloads also gives Java callers a one-argument form that uses the default count.
     */
    @JvmOverloads
    fun getArticlesByTag(tagName: String, count: Int = -1): Single<List<Article>> {
        // The value -1 means the count is left out of the request. Any other value, including 0,
        // is sent: count = 10 becomes Input.optional(10).
        val countInput = when (count) {
            -1 -> Input.absent()
            else -> Input.optional(count)
        }

        // No responseFetcher is set here, so Apollo's default fetch policy applies, unlike
        // getArticlesByTags, which takes its fetcher from the caller.
        return AllArticlesWithTagsQuery(Input.optional(product), Input.optional(listOf(tagName)), countInput, Input.absent())
                .let { query ->
                    apolloClient.query(query)
                            .let { call ->
                                Rx2Apollo.from(call)
                                        .singleOrError()
                                        .map { TagsResponseExtractor.extractTagArticles(it) }
                                        .flatMap { TagArticlesMapper.mapTagsToArticles(it) }

                            }
                }
    }

    /**
     * A response without data throws NullPointerException at `!!`, and the surrounding map turns
     * that into an error of the Single.
     */
    object TagsResponseExtractor {
        fun extractTagArticles(response: Response<AllArticlesWithTagsQuery.Data>): List<AllArticlesWithTagsQuery.ListArticlesByTag?>? {
            return response.data!!.listArticlesByTags
        }
    }

    /**
     * A null list, or a null entry passed to `!!`, throws NullPointerException. The flatMap that
     * calls this reports it as an error of the Single.
     */
    object TagArticlesMapper {
        fun mapTagsToArticles(tags: List<AllArticlesWithTagsQuery.ListArticlesByTag?>?): Single<List<Article>> {
            return Observable.fromIterable(tags)
                    .map { TagToArticleMapper.toArticle(it!!) }
                    .toList()
        }

        /**
         * Takes the shared Article fragment out of a tag result entry.
         */
        object TagToArticleMapper {
            fun toArticle(listArticlesByTag: AllArticlesWithTagsQuery.ListArticlesByTag): Article {
                return listArticlesByTag.fragments.article
            }
        }
    }

    /**
     * Every argument goes through Input.optional, so a null sectionPath is left out of the request
     * instead of being sent as null.
     */
    fun getMostReadVideos(sectionPath: String?, limit: Int, type: ArticleType, isCarouselRequest: Boolean, hasExtras: Boolean): Single<List<Article>> {
        val query = MostReadVideosQuery(Input.optional(sectionPath), Input.optional(limit), Input.optional(type), Input.optional(isCarouselRequest), Input.optional(hasExtras))
        val call = apolloClient.query(query)
        return Rx2Apollo.from(call)
                .share()
                .singleOrError()
                .map { MostReadVideosMapper.extractVideos(it) }
    }

    /**
     * Fails with a generic Exception when the data, mostReadVideos or allArticles is null.
     * Otherwise unwrapping is left to TGGraphQLUtil.
     */
    object MostReadVideosMapper {
        fun extractVideos(response: Response<MostReadVideosQuery.Data>): List<Article> {
            response.data?.mostReadVideos?.allArticles?.let {
                return TGGraphQLUtil.unwrapMostReadVideos(it)
            }
            throw Exception("Failed to retrieve most popular video.")
        }
    }

    /**
     * Only the first tag entry of the response is used. A null result from the mapper is rejected
     * by RxJava's map, so a response without data also ends as an error.
     */
    fun getPartnerBioBlocks(theme: String?): Single<TGPartnerInfo> {
        return GetPartnerBioQuery(Input.optional(theme)).let { query ->
            Rx2Apollo.from(apolloClient.query(query))
                    .singleOrError()
                    .map { PartnerBioMapper.toPartnerInfo(it) }
        }

    }

    /**
     * Builds the info from the first entry's title and body blocks. It returns null when data or
     * the list is null, and get(0) throws when the list is empty.
     */
    object PartnerBioMapper {
        fun toPartnerInfo(response: Response<GetPartnerBioQuery.Data>): TGPartnerInfo? {
            val articleTag = response.data?.listArticlesByTags?.get(0) ?: return null
            return TGPartnerInfo(articleTag.title, articleTag.bodyBlocks)
        }
    }

}

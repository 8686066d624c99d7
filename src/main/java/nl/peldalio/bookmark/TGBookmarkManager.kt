/*
 * Reads and toggles an article's saved flag and publishes the outcome through the state subject.
 * requestBookmarkState reads the cache and emits the flag. requestBookmarkUpdate starts a chain
 * that reads the cached flag, writes its inverse to the cache, refreshes state, and then sends the
 * inverse to the API. If the API fails, the chain restores the cached flag and emits an error
 * message. Each stage keeps its subscription in its own field, so a new request cancels the old
 * stages, and clear cancels them all.
 */
package nl.peldalio.bookmark

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import android.content.res.Resources
import javax.inject.Inject
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.api.TGArticlesManager
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.architecture.livedata.Resource
import nl.peldalio.cache.ITGCacheManager
import nl.peldalio.extensions.disposeIfActive
import nl.peldalio.extensions.onUi
import nl.peldalio.managers.TGUserManager

class TGBookmarkManager() {

    /**
     * A success emits Resource(flag, null) and a failure emits Resource(null, message); as a
     * BehaviorSubject, it replays the latest one to new subscribers.
     */
    internal val state: BehaviorSubject<Resource<Boolean?, String?>> = BehaviorSubject.create()

    private var stateDisposable: Disposable? = null
    private var bookmarkRequestDisposable: Disposable? = null
    private var bookmarkCacheDisposable: Disposable? = null
    private var bookmarkApiDisposable: Disposable? = null

    @set:Inject lateinit var articleManager: TGArticlesManager
    @set:Inject lateinit var cacheManager: ITGCacheManager
    @set:Inject lateinit var resources: Resources
    @set:Inject lateinit var userManager: TGUserManager

    init {
        // Injection runs in the constructor, so the lateinit dependencies are set before any
        // method reads them.
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)
    }

    /**
     * This stops pending work but leaves the state subject open, so existing subscribers simply
     * get no further emissions.
     */
    fun clear() {
        stateDisposable?.dispose()
        bookmarkRequestDisposable?.dispose()
        bookmarkCacheDisposable?.dispose()
        bookmarkApiDisposable?.dispose()
    }

    /**
     * A null uid is looked up as -1, and a cache error is reported as "not saved" rather than
     * ending the stream.
     */
    internal fun requestBookmarkState(articleUid: Int?) {
        stateDisposable?.disposeIfActive()
        stateDisposable = cacheManager
            .isSavedArticle(articleUid ?: -1)
            .onUi()
            .onErrorReturnItem(false)
            .subscribe { state.onNext(Resource(it, null)) }
    }

    /**
     * Returns false and does nothing when logged out. True only means the chain started, not that
     * the save succeeded. For example, a cached true becomes false in the cache, then false is
     * sent to the API.
     */
    internal fun requestBookmarkUpdate(articleUid: Int?): Boolean {

        if (userManager.isLoggedInImmediate()) {
            bookmarkRequestDisposable?.disposeIfActive()
            bookmarkCacheDisposable?.disposeIfActive()
            bookmarkApiDisposable?.disposeIfActive()
            bookmarkRequestDisposable = cacheManager.isSavedArticle(articleUid ?: -1)
                .onUi()
                .subscribe(BookmarkStateToggler(articleUid))
            return true
        }
        return false
    }

    /**
     * An inner class, so it and its nested handlers write straight into the manager's disposable
     * fields and state.
     */
    private inner class BookmarkStateToggler(private val articleUid: Int?) :
        Consumer<Boolean> {

        override fun accept(currentState: Boolean) {
            bookmarkCacheDisposable = cacheManager
                .setArticleState(articleUid ?: -1, !currentState)
                .onUi()
                .subscribe(
                    ArticleSaveAction(currentState)
                )
        }

        private inner class ArticleSaveAction(private val currentState: Boolean) : Action {

            override fun run() {

                // This publishes the new cached value before the API answers.
                requestBookmarkState(articleUid)

                bookmarkApiDisposable = articleManager
                    .setArticleSaveState(articleUid ?: -1, !currentState)
                    .onUi()
                    .subscribe(
                        SaveSuccessHandler(),
                        SaveErrorHandler()
                    )
            }

            private inner class SaveSuccessHandler : Consumer<Article?> {
                override fun accept(article: Article?) {
                    requestBookmarkState(articleUid)
                }
            }

            private inner class SaveErrorHandler : Consumer<Throwable?> {

                /**
                 * The restore is stored in bookmarkRequestDisposable, so a later update request
                 * cancels it.
                 */
                override fun accept(throwable: Throwable?) {

                    // Restore the previous cached state after the remote update failed
                    bookmarkRequestDisposable = cacheManager
                        .setArticleState(articleUid ?: -1, currentState)
                        .onUi()
                        .subscribe(StateRefreshAction())

                    // When currentState is true, the failed call was a removal. The corrected flag
                    // follows once StateRefreshAction runs.
                    state.onNext(
                        Resource(
                            error =
                            if (currentState == true) resources.getString(R.string.article_failed_remove)
                            else resources.getString(R.string.article_failed_save)
                        )
                    )
                }

                private inner class StateRefreshAction : Action {
                    override fun run() {
                        requestBookmarkState(articleUid)
                    }
                }
            }
        }
    }
}

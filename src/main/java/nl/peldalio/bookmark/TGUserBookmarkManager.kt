/*
 * Keeps the user's bookmarked articles in step between the local cache and the server, and
 * publishes them through Rx subjects. A change for a logged-in user is written to the cache first.
 * When that write completes, SaveArticlesAction reloads the list and sends the change to the
 * server. If the server succeeds, the list reloads and remoteUpdate emits a count-and-flag pair.
 * If it fails, the opposite state is written back to the cache, the list reloads and an error
 * event is emitted.
 */
package nl.peldalio.bookmark

import android.content.res.Resources
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.api.TGArticlesManager
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.architecture.livedata.Event
import nl.peldalio.cache.ITGCacheManager
import nl.peldalio.extensions.disposeIfActive
import nl.peldalio.extensions.onUi
import nl.peldalio.managers.TGUserManager

class TGUserBookmarkManager {

    /**
     * Being a BehaviorSubject, it replays the latest bookmark list to each new subscriber.
     */
    internal val articles: BehaviorSubject<List<Article>> = BehaviorSubject.create()
    internal val error: BehaviorSubject<Event<String>> = BehaviorSubject.create()
    /**
     * Emits (number of uids sent, save flag) after the server accepts a change; saving three
     * articles emits (3, true).
     */
    internal val remoteUpdate: PublishSubject<Pair<Int, Boolean>> = PublishSubject.create()

    internal var bookmarkCacheDisposable: Disposable? = null
    internal var bookmarkApiDisposable: Disposable? = null
    private var listDisposable: Disposable? = null

    /**
     * Disposes the list load, the cache write and the server request; the subjects keep their last
     * values.
     */
    internal fun clear() {
        listDisposable?.disposeIfActive()
        bookmarkCacheDisposable?.disposeIfActive()
        bookmarkApiDisposable?.disposeIfActive()
    }

    @set:Inject
    lateinit var cacheManager: ITGCacheManager

    @set:Inject
    lateinit var articleManager: TGArticlesManager

    @set:Inject
    lateinit var userManager: TGUserManager

    @set:Inject
    lateinit var resources: Resources

    /**
     * The lateinit fields below are meant to be set by this injection call; reading one that is
     * still unset throws.
     */
    init {
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)
    }

    /**
     * Runs once the cache write completes, so the local change shows before the server answers.
     */
    internal class SaveArticlesAction(val manager: TGUserBookmarkManager,
                                      val list: List<Int>,
                                      val save: Boolean) : Action {
        internal class SaveSuccessConsumer(val action: SaveArticlesAction) : Consumer<List<Article>> {
            override fun accept(t: List<Article>) {
                action.manager.requestUserBookmarks()
                action.manager.remoteUpdate.onNext(Pair(action.list.size, action.save))
            }
        }

        internal class SaveErrorConsumer(val action: SaveArticlesAction) : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                // Rollback writes the inverse of save for the same uids, undoing the local change,
                // then reloads the list once that write completes.
                action.manager.apply {
                    //rollback
                    bookmarkCacheDisposable = cacheManager.setArticlesState(action.list, !action.save).onUi().subscribe(RollbackRefreshAction(this@SaveErrorConsumer))
                    // The user gets a generic string resource here, not the throwable's message.
                    error.onNext(Event(resources.getString(R.string.error_message_generic)))
                }
            }

            private class RollbackRefreshAction(val consumer: SaveErrorConsumer) : Action {
                override fun run() {
                    consumer.action.manager.requestUserBookmarks()
                }
            }
        }

        override fun run() {
            manager.apply {
                requestUserBookmarks()

                bookmarkApiDisposable = articleManager.setArticlesSaveState(list, save).onUi().subscribe(SaveSuccessConsumer(this@SaveArticlesAction), SaveErrorConsumer(this@SaveArticlesAction))
            }
        }
    }

    /**
     * Returns false and changes nothing when logged out; otherwise starts the update and returns
     * true without waiting for any write.
     */
    internal fun requestUserBookmarkUpdate(articles: List<Article>, save: Boolean): Boolean {
        if (!userManager.isLoggedInImmediate()) {
            return false
        }
        // Cancels an earlier cache write still in flight. A server request already sent goes on,
        // as its change is in the cache already.
        bookmarkCacheDisposable?.disposeIfActive()

        val list = ArrayList<Int>(articles.size)
        for (article in articles) {
            // A null uid becomes -1, so uids 5 and null give [5, -1].
            list.add(article.uid ?: -1)
        }

        bookmarkCacheDisposable = cacheManager.setArticlesState(list, save).onUi().subscribe(SaveArticlesAction(this, list, save))

        return true
    }

    /**
     * Disposes the previous load first, so a stale load cannot overwrite a newer result.
     */
    internal fun requestUserBookmarks() {
        listDisposable?.disposeIfActive()
        listDisposable = cacheManager.getSavedArticleUids()
                .subscribeOn(Schedulers.io())
                .flatMap { uids ->
                    if (uids.isEmpty()) {
                        // With no saved uids there is no server request, and subscribers get an
                        // empty list.
                        Observable.just(emptyList<Article>())
                    } else {
                        articleManager.getArticlesByUids(uids).toObservable()
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { results ->
                            articles.onNext(results)
                        },
                        { error ->
                            this@TGUserBookmarkManager.error.onNext(
                                    Event(error.message ?: "unknown error"))
                        }
                )
    }
}

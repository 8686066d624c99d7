/*
 * Keeps the user's followed tags in step between the local cache and the server, and publishes
 * them through LiveData. requestUserTags subscribes to the cache's followed-tag stream and posts
 * each emission to tags. requestUserTagsUpdate writes the new follow state to the cache first,
 * then sends it to the server through the article manager, and writes the old state back if that
 * call fails. The three disposables hold the running subscriptions, and clear disposes all of
 * them.
 */
package nl.peldalio.tags

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.api.TGArticlesManager
import nl.peldalio.architecture.livedata.Event
import nl.peldalio.cache.ITGCacheManager
import nl.peldalio.extensions.disposeIfActive
import nl.peldalio.extensions.onUi
import nl.peldalio.managers.TGUserManager
import nl.peldalio.models.TGTag

class TGUserTagManager {
    @set:Inject
    lateinit var cacheManager: ITGCacheManager
    @set:Inject
    lateinit var articleManager: TGArticlesManager
    @set:Inject
    lateinit var userManager: TGUserManager
    @set:Inject
    lateinit var resources: Resources

    init {
        // Injection runs in the initializer, so the lateinit fields above are set before any
        // method can use them.
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)
    }

    private var tagsDisposable: Disposable? = null
    private var tagUpdateDisposable: Disposable? = null
    private var cacheUpdateDisposable: Disposable? = null

    internal val tags = MutableLiveData<List<String>>()
    internal val error = MutableLiveData<Event<String>>()
    /**
     * Holds the number of tags changed and whether they were followed; for example, unfollowing
     * three tags posts (3, false).
     */
    internal val remoteUpdate = MutableLiveData<Event<Pair<Int, Boolean>>>()

    internal fun clear() {
        tagsDisposable?.dispose()
        cacheUpdateDisposable?.dispose()
        tagUpdateDisposable?.dispose()
    }

    /**
     * If the cache stream fails, an empty list is posted, so observers of tags never receive the
     * error.
     */
    internal fun requestUserTags() {
        // Overwrite old disposable
        tagsDisposable?.disposeIfActive()

        // Get cache update
        tagsDisposable = cacheManager.followedTags.onUi()
                .subscribe(
                        { tags.postValue(it.toList()) },
                        { tags.postValue(listOf()) } //Just post the none
                )
    }

    internal fun requestUserTagsUpdate(tags: Set<String>, followed: Boolean): Boolean {
        // When no user is logged in, the method returns false and changes neither the cache nor
        // the server.
        if (userManager.isLoggedInImmediate) {
            cacheUpdateDisposable?.disposeIfActive()
            tagUpdateDisposable?.disposeIfActive()
            //First update the state
            tagUpdateDisposable = cacheManager.setFollowedTags(tags, followed)
                    .onUi()
                    .doOnComplete(this::requestUserTags)
                    .andThen(articleManager.updateTags(tags, followed))
                    .doOnSuccess {
                        requestUserTags()
                        remoteUpdate.postValue(Event(Pair(tags.size, followed)))
                    }
                    .subscribe(EmptyTagConsumer.EMPTY_CONSUMER, Consumer {
                        //Fail reset state to previous value
                        cacheUpdateDisposable = cacheManager.setFollowedTags(tags, !followed)
                                .onUi()
                                .subscribe {
                                    requestUserTags()
                                }
                        //Report the error
                        error.postValue(Event(resources.getString(R.string.tag_update_failed)))
                    })
            return true
        }
        return false
    }

    //Ignores the updated tags
    private class EmptyTagConsumer : Consumer<Set<TGTag>> {
        override fun accept(t: Set<TGTag>?) {
            //no-op
        }

        companion object {
            val EMPTY_CONSUMER: EmptyTagConsumer = EmptyTagConsumer()
        }
    }

}

/*
 * Keeps a list of tags with follow flags and publishes it through a BehaviorSubject, so a late
 * subscriber still gets the last result. requestTags marks each given name as followed if the
 * cached followed set contains it. requestTagUpdate first writes the flipped state to the cache
 * and then calls the API. On success it re-emits the list; on failure it writes the old state
 * back, emits an error Resource and re-emits the list. The three disposables hold the pending
 * subscriptions, and clear disposes all of them.
 */
package nl.peldalio.tags

import android.content.res.Resources

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.api.TGArticlesManager
import nl.peldalio.architecture.livedata.Resource
import nl.peldalio.cache.ITGCacheManager
import nl.peldalio.extensions.disposeIfActive
import nl.peldalio.extensions.onUi
import nl.peldalio.managers.TGUserManager
import nl.peldalio.models.TGTag

class TGTagManager {

    @set:Inject
    lateinit var cacheManager: ITGCacheManager
    @set:Inject
    lateinit var resources: Resources
    @set:Inject
    lateinit var userManager: TGUserManager

    @set:Inject
    lateinit var articleManager: TGArticlesManager

    private val tagsSubject: BehaviorSubject<Resource<List<TGTag>, String>> = BehaviorSubject.create()

    private var tagsDisposable: Disposable? = null
    private var tagUpdateCacheDisposable: Disposable? = null
    private var tagUpdateApiDisposable: Disposable? = null

    /**
     * Runs once the cache write completes. It emits the new state before the API answers, and it
     * sends the inverse of tag.isFollowed because the tag still holds its old state.
     */
    private class TagFollowAction(val manager: TGTagManager, val tags: List<String>, val tag: TGTag): Action {

        override fun run() {
            manager.requestTags(tags)

            manager.tagUpdateApiDisposable = manager.articleManager.updateTag(tag, !tag.isFollowed)
                    .onUi()
                    .subscribe(TagFollowSuccessConsumer(this), TagFollowErrorConsumer(this))
        }
    }

    private class TagFollowSuccessConsumer(private val action: TagFollowAction): Consumer<TGTag> {

        override fun accept(tag: TGTag?) {
            action.manager.requestTags(action.tags)
        }
    }

    // Restores the previous follow state in the cache and reports the failure
    private class TagFollowErrorConsumer(val action: TagFollowAction): Consumer<Throwable> {

        override fun accept(throwable: Throwable?) {
            action.manager.tagUpdateCacheDisposable = action.manager.cacheManager.setFollowedTag(action.tag.name, action.tag.isFollowed)
                    .onUi()
                    .subscribe(TagFollowRetryAction(this))

            // The message follows the old state: a tag that was followed failed to unfollow. The
            // Resource carries no list, only the message.
            action.manager.tagsSubject.onNext(Resource(null,
                    if (action.tag.isFollowed) action.manager.resources.getString(R.string.tags_failed_unfollow)
                    else action.manager.resources.getString(R.string.tags_failed_follow)))
        }
    }

    private class TagFollowRetryAction(private val consumer: TagFollowErrorConsumer): Action {

        override fun run() {
            consumer.action.let {
                it.manager.requestTags(it.tags)
            }
        }
    }

    init {
        TGApplication.getInstance().also {
            TGApplication.component(it.applicationContext).inject(this)
        }
    }

    internal fun getTags(): BehaviorSubject<Resource<List<TGTag>, String>> = tagsSubject

    internal fun clear() {
        tagsDisposable?.dispose()
        tagUpdateCacheDisposable?.dispose()
        tagUpdateApiDisposable?.dispose()

    }

    /**
     * A null name list emits an empty list. If reading the cache fails, every tag is emitted as
     * not followed instead of propagating the error.
     */
    internal fun requestTags(tags: List<String>?) {
        tagsDisposable?.disposeIfActive()
        tagsDisposable = cacheManager.getFollowedTags().onUi().subscribe(
                Consumer {
                    followedTags ->
                        tagsSubject.onNext(Resource(tags?.map { tagName ->
                            TGTag(tagName).apply {
                                if (followedTags.contains(tagName)) {
                                    isFollowed = true
                                }
                            }
                        } ?: listOf(), null))
                },
                Consumer {
                    tagsSubject.onNext(Resource(tags?.map { TGTag(it) } ?: listOf(), null))
                }
        )
    }

    internal fun requestTagUpdate(tags: List<String>, tag: TGTag): Boolean {
        // Returns the login state through apply. When logged out, nothing is written and false is
        // returned.
        return userManager.isLoggedInImmediate.apply {
            if (this) {
                // Drops any pending cache write or API call from an earlier update before this one
                // starts.
                tagUpdateCacheDisposable?.disposeIfActive()
                tagUpdateApiDisposable?.disposeIfActive()

                tagUpdateCacheDisposable = cacheManager.setFollowedTag(tag.name, !tag.isFollowed)
                        .onUi()
                        .subscribe(TagFollowAction(this@TGTagManager, tags, tag))
            }
        }
    }
}

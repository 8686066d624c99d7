/*
 * Holds the tag overview screen's state: a tag set from outside starts an article fetch, and its
 * result, mapped to list items, is published as an event. setTag must come first, because loading
 * and screen tracking both read the stored tag. Both do nothing while the tag or its inner value
 * is null. Article clicks and fetch outcomes go out on the same event stream, each wrapped in
 * Event, and the fetch subscription is added to the inherited compositeDisposable.
 */
package nl.velmevo.tags.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsScreen
import nl.velmevo.core.livedata.Event
import nl.velmevo.core.ui.BaseViewModel
import nl.velmevo.coreui.utils.VelmevoError
import nl.velmevo.domain.models.GlitrTrackingScreen
import nl.velmevo.domain.models.TGTag
import nl.velmevo.domain.usecase.GetArticleListByTagUseCase
import nl.velmevo.domain.usecase.TrackGlitrScreensUseCase
import nl.velmevo.navigation.DetailRouteContract
import nl.velmevo.tags.ui.TagOverviewEvent.OpenDetail
import nl.velmevo.tags.ui.TagOverviewEvent.TagOverviewFetched
import nl.velmevo.tags.ui.TagOverviewEvent.TagOverviewFetchedFailed
import nl.peldalio.apollo.fragment.Article

class TagOverviewViewModel
@Inject constructor(private val analyticsRepository: AnalyticsRepository,
                    private val trackGlitrScreensUseCase: TrackGlitrScreensUseCase,
                    private val detailRoute: DetailRouteContract,
                    private val getArticleListByTagUseCase: GetArticleListByTagUseCase
) : BaseViewModel() {

    private val mutableTagOverviewEvent = MutableLiveData<Event<TagOverviewEvent>>()
    var tagOverviewEvent: LiveData<Event<TagOverviewEvent>> = mutableTagOverviewEvent

    private val mutableTag = MutableLiveData<TGTag>()
    var tag: LiveData<TGTag> = mutableTag

    fun articleClicked(article: Article) {
        // This sets value rather than calling postValue, so it must be called on the main thread.
        mutableTagOverviewEvent.value = Event(OpenDetail(detailRoute, article))
    }

    // The use case runs on the io scheduler, and results switch to the main thread before mapping.
    // So the mapping and both callbacks run on main, where setting a LiveData value is allowed.
    private fun loadTagArticles() {
        // The inner value of the tag, not the TGTag itself, is what goes to the use case. An error
        // becomes a TagOverviewFetchedFailed event, and a success becomes a TagOverviewFetched
        // event.
        mutableTag.value?.value?.let { tag ->
            compositeDisposable.add(
                getArticleListByTagUseCase(tag, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(ArticleItemMapper)
                    .subscribeBy(
                        onError = { throwable ->
                            mutableTagOverviewEvent.value =
                                    Event(TagOverviewFetchedFailed(velmevoError = VelmevoError.fromThrowable(throwable)))
                        },
                        onSuccess = { articles ->
                            mutableTagOverviewEvent.value = Event(
                                    TagOverviewFetched(articles)
                            )
                        }
                    )
            )
        }
    }

    fun setTag(tag: TGTag) {
        // The tag must be stored before loading, because loadTagArticles reads it back from
        // mutableTag.
        mutableTag.value = tag
        loadTagArticles()
    }

    fun trackingScreenViewed() {
        // Both tracking calls are sent only when a tag value is present, and the analytics screen
        // is named after that value.
        mutableTag.value?.value?.let { tag ->
            trackGlitrScreensUseCase(GlitrTrackingScreen.TAG_OVERVIEW)
            analyticsRepository.trackScreen(AnalyticsScreen.TagScreen(name = tag))
        }
    }
}

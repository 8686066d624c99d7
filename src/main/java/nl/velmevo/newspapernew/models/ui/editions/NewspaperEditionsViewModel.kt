/*
 * Loads the list of newspaper editions from NewspaperRepository and turns each Edition into a
 * SelectableItem made of its token and description. Each fetch publishes the list on LiveData as
 * an Event, so observers handle it a single time. The fetch runs on the IO scheduler and delivers
 * on the main thread, and its subscription is held in compositeDisposable from TrackedViewModel.
 * The stored selection is read separately from the preferences cache.
 */
package nl.velmevo.newspapernew.models.ui.editions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nl.velmevo.analytics.events.AnalyticsScreen
import nl.velmevo.core.livedata.Event
import nl.velmevo.coreui.base.TrackedViewModel
import nl.velmevo.coreui.itemSelection.SelectableItem
import nl.velmevo.data.local.prefs.cache.ITGCacheManager
import nl.velmevo.newspapernew.repositories.NewspaperRepository
import nl.velmevo.repository.entities.newsstand.Edition

class NewspaperEditionsViewModel @Inject constructor(
    private val newspaperRepository: NewspaperRepository,
    private val sharedPreferencesCache: ITGCacheManager
) : TrackedViewModel(AnalyticsScreen.NewsstandScreen) {

    private val editionsLiveData = MutableLiveData<Event<List<SelectableItem>>>()
    val editionsEvent: LiveData<Event<List<SelectableItem>>> = editionsLiveData

    fun fetchEditions() {
        compositeDisposable.add(
            newspaperRepository.fetchEditions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(EditionItemMapper::mapToSelectableItems)
                .subscribeBy(onError = {}) {
                    // Setting value directly, rather than postValue, works because observeOn moved
                    // delivery to the main thread; an error goes to the empty handler and posts
                    // nothing.
                    editionsLiveData.value = Event(it)
                }
        )
    }

    fun selectedEditionId() = sharedPreferencesCache.getNewspaperNewEdition()?.id

    private object EditionItemMapper {
        fun mapToSelectableItems(editions: List<Edition>): List<SelectableItem> {
            return editions.map {
                SelectableItem(it.token, it.description)
            }
        }
    }
}

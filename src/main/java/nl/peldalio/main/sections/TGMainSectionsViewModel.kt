/*
 * Exposes main-sections state to the UI: a subscribe-visibility flag fed by an Rx use case, and
 * navigation events wrapped in Event and built from article clicks. Dagger fills the use case and
 * route in injectDagger, which has to run before startViewModel or any click, since both fields
 * are lateinit and would throw if read uninitialized.
 */
package nl.peldalio.main.sections

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import nl.velmevo.core.livedata.Event
import nl.velmevo.domain.usecase.ObserveShowSubscribeUseCase
import nl.velmevo.navigation.DetailRouteContract
import nl.peldalio.TGApplication
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.detail.AppPageIdentifier

class TGMainSectionsViewModel(application: Application?) : TGBaseArchViewModel(application) {

    @Inject
    lateinit var observeShowSubscribeUseCase: ObserveShowSubscribeUseCase

    @Inject
    lateinit var detailRoute: DetailRouteContract

    private val showSubscribeData = MutableLiveData<Boolean>()
    val showSubscribe: LiveData<Boolean> = showSubscribeData

    private val mainSectionsEventData = MutableLiveData<Event<MainSectionsEvent>>()
    val mainSectionsEvent: LiveData<Event<MainSectionsEvent>> = mainSectionsEventData

    fun articleClicked(article: Article) {
        // Opens detail from an already loaded article, so the page identifier is null and
        // articleUid keeps its null default.
        mainSectionsEventData.value = Event(MainSectionsEvent.OpenDetail(detailRoute, null, article = article))
    }

    fun articleClicked(articleUid: Int, pageIdentifier: AppPageIdentifier) {
        // Opens detail by uid and page identifier, leaving the article null.
        mainSectionsEventData.value = Event(MainSectionsEvent.OpenDetail(detailRoute, appPageIdentifier = pageIdentifier, articleUid = articleUid))
    }

    override fun injectDagger() {
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)
    }

    override fun startViewModel() {
        subscribeToObservables()
    }

    fun subscribeToObservables() {
        // The disposable is handed to the base class through addDisposable, and setting value
        // directly assumes emissions arrive on the main thread.
        addDisposable(
            observeShowSubscribeUseCase.invoke().subscribeBy(
                onNext = { showSubscribeData.value = it }
            )
        )
    }
}

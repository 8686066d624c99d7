/*
 * Holds the state of the flavor debug dialog: the current environment flavor, a busy flag, and
 * one-shot events wrapped in Event. The flavor LiveData is fed by an Rx stream subscribed in init
 * and stays empty until that stream first emits. selectFlavor stores the new flavor, runs the
 * switch on an IO thread and posts RestartApp or SwitchFailed. refreshRemoteConfig runs in
 * viewModelScope instead. All Rx subscriptions share one CompositeDisposable, which onCleared
 * empties.
 */
package nl.velmevo.info.ui.about.flavorselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.velmevo.core.livedata.Event
import nl.velmevo.core.models.Flavor
import nl.velmevo.info.data.usecase.ObserveEnvironmentFlavorUseCase
import nl.velmevo.info.data.usecase.RefreshRemoteConfigUseCase
import nl.velmevo.info.data.usecase.SetEnvironmentFlavorUseCase
import nl.velmevo.info.data.usecase.SwitchEnvironmentFlavorUseCase
import nl.velmevo.navigation.LocalSettingsRouteContract
import nl.velmevo.navigation.SplashRouteContract

class FlavorSelectionViewModel @Inject constructor(
    observeEnvironmentFlavorUseCase: ObserveEnvironmentFlavorUseCase,
    private val setEnvironmentFlavorUseCase: SetEnvironmentFlavorUseCase,
    private val switchEnvironmentFlavorUseCase: SwitchEnvironmentFlavorUseCase,
    private val splashRouteContract: SplashRouteContract,
    private val localSettingsRouteContract: LocalSettingsRouteContract,
    private val refreshRemoteConfigUseCase: RefreshRemoteConfigUseCase
) : ViewModel() {

    sealed class FlavorEvent {
        /** The new flavor's bootstrap is stored; the app restarts through the splash. */
        data class RestartApp(val route: SplashRouteContract) : FlavorEvent()
        /** The bootstrap of the new flavor could not be fetched; the old flavor is back. */
        object SwitchFailed : FlavorEvent()
        /**
         * Carries the route so the dialog can present the local settings screen from its activity.
         */
        data class OpenLocalSettings(val route: LocalSettingsRouteContract) : FlavorEvent()
        /**
         * Posted only after a remote-config refresh returns normally.
         */
        object RemoteConfigRefreshed : FlavorEvent()
    }

    private val disposables = CompositeDisposable()

    private val mutableFlavor = MutableLiveData<Flavor>()
    val flavor: LiveData<Flavor> = mutableFlavor

    private val mutableInProgress = MutableLiveData(false)
    val inProgress: LiveData<Boolean> = mutableInProgress

    private val mutableEvent = MutableLiveData<Event<FlavorEvent>>()
    val event: LiveData<Event<FlavorEvent>> = mutableEvent

    init {
        // Errors on this stream are dropped, so flavor keeps its last value; results arrive on the
        // main thread because they set LiveData.value directly.
        observeEnvironmentFlavorUseCase()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {}, onNext = { mutableFlavor.value = it })
            .addTo(disposables)
    }

    /**
     * Stores [newFlavor] and fetches its bootstrap; choosing the current flavor or choosing while a
     * switch runs does nothing.
     */
    fun selectFlavor(newFlavor: Flavor) {
        // Before the first flavor emission there is nothing to switch from, so the tap is ignored.
        val oldFlavor = mutableFlavor.value ?: return
        // refreshRemoteConfig also sets inProgress, so a flavor tap during a refresh is ignored
        // too. Example: the current flavor is PRODUCTION and DRAFT is tapped while idle, so the
        // switch starts; a tap on ACCEPTANCE before it ends returns here.
        if (oldFlavor == newFlavor || mutableInProgress.value == true) return
        mutableInProgress.value = true
        // The new flavor is stored before the switch starts, and the switch use case is given the
        // old flavor.
        setEnvironmentFlavorUseCase(newFlavor)
        switchEnvironmentFlavorUseCase(oldFlavor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    mutableInProgress.value = false
                    mutableEvent.value = Event(FlavorEvent.RestartApp(splashRouteContract))
                },
                onError = {
                    mutableInProgress.value = false
                    mutableEvent.value = Event(FlavorEvent.SwitchFailed)
                }
            ).addTo(disposables)
    }

    fun openLocalSettings() {
        mutableEvent.value = Event(FlavorEvent.OpenLocalSettings(localSettingsRouteContract))
    }

    fun refreshRemoteConfig() {
        mutableInProgress.value = true
        // viewModelScope cancels the refresh if the view model is cleared.
        viewModelScope.launch {
            try {
                refreshRemoteConfigUseCase()
            } finally {
                mutableInProgress.value = false
            }
            mutableEvent.value = Event(FlavorEvent.RemoteConfigRefreshed)
        }
    }

    override fun onCleared() {
        // Disposes the flavor stream and any switch still running, so their callbacks no longer
        // write LiveData.
        disposables.clear()
        super.onCleared()
    }
}

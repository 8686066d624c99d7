/*
 * Drives the splash screen: it fetches the bootstrap together with the current geo-IP, saves the
 * bootstrap on success, and turns the outcome into a success or failure event. The event is held
 * in pendingEvent and published through splashEvent only after setAnimationLoaded has been called,
 * so whichever of the fetch result and the animation load arrives last triggers delivery. User
 * credentials are fetched separately in viewModelScope and do not affect the event.
 */
package nl.peldalio.splash

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import nl.velmevo.core.models.Bootstrap
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.velmevo.data.remote.eea.EeaDataSource
import nl.peldalio.TGApplication
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel

class TGSplashViewModel(application: Application?) : TGBaseArchViewModel(application) {

    private val mutableSplashEvent = MutableLiveData<TGSplashEvent>()
    val splashEvent: LiveData<TGSplashEvent> = mutableSplashEvent
    /**
     * Latest outcome of the bootstrap fetch; it is kept until the animation has loaded and is
     * never cleared, so each later dispatch re-posts it.
     */
    private var pendingEvent: TGSplashEvent? = null
    private var animationLoaded = false

    @set:Inject
    lateinit var bootstrapDataSource: BootstrapDataSource

    @set:Inject
    lateinit var eeaDataSource: EeaDataSource

    @set:Inject
    lateinit var userService: UserService

    override fun injectDagger() {
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)
    }

    override fun startViewModel() {
    }

    fun handleBootstrapFailure(throwable: Throwable) {
        // The failure event reports whether a previously saved bootstrap exists.
        val cached = bootstrapDataSource.getStoredBootstrap() != null
        pendingEvent = TGSplashEvent.FetchBootstrapFailed(
            throwable,
            cached
        )
        dispatchSplashEvent()
    }

    fun handleBootstrapFetched(bootstrap: Bootstrap) {
        bootstrapDataSource.saveBootstrap(bootstrap)
        pendingEvent = TGSplashEvent.FetchBootstrapSuccess
        dispatchSplashEvent()
    }

    fun fetchBootstrapAndGeoIp() {
        addDisposable(
            bootstrapDataSource.fetchBootstrap()
                .subscribeOn(Schedulers.io())
                .zipWith(rxSingle {
                    eeaDataSource.fetchCurrentGeoIp()
                }, TGSplashViewModelZipWithPairCombiner())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { throwable: Throwable -> handleBootstrapFailure(throwable) }
                ) { (first) -> handleBootstrapFetched(first) }
        )
    }

    fun fetchUserCredentials() {
        viewModelScope.launch {
            userService.fetchCredentials()
        }
    }

    fun setAnimationLoaded() {
        // If the fetch finished first, its held event is published now.
        animationLoaded = true
        dispatchSplashEvent()
    }

    // Only publishes the pending event once the splash animation has loaded
    fun dispatchSplashEvent() {
        if (animationLoaded) {
            pendingEvent?.let { mutableSplashEvent.value = it }
        }
    }

}

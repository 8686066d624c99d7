/*
 * Publishes three LiveData values: the current user's access token, the night-mode preference and
 * an open-for-all flag. Each one is fed by an upstream stream started in init. The user flow is
 * collected in viewModelScope. The two Rx streams are subscribed, and their disposables are passed
 * to addDisposable. Observers only see read-only LiveData getters over private mutable fields.
 */
package nl.peldalio.comment

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.domain.settings.TGSettingsManager
import nl.velmevo.domain.usecase.ObserveOpenForAllUseCase
import nl.peldalio.TGApplication
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel

import timber.log.Timber

class CommentsViewModel(
    application: Application,
) : TGBaseArchViewModel(application) {

    @set:Inject lateinit var userService: UserService
    @set:Inject lateinit var settingsManager: TGSettingsManager
    @set:Inject lateinit var observeOpenForAllUseCase: ObserveOpenForAllUseCase

    private val _userToken = MutableLiveData<String>()
    private val _isNight = MutableLiveData<Boolean>()
    private val _openForAll = MutableLiveData<Boolean>()

    val userToken: LiveData<String> get() = _userToken
    val isNight: LiveData<Boolean> get() = _isNight
    val openForAll: LiveData<Boolean> get() = _openForAll

    init {
        viewModelScope.launch {
            // distinctUntilChanged drops repeated equal user emissions, so the token is re-read
            // only when the user value actually changes.
            userService.userAsFlow()
                .distinctUntilChanged()
                .collectLatest {
                    // A null token skips the assignment, so userToken keeps the last token it
                    // published.
                    userService.getAccessToken()?.let { _userToken.value = it }
                }
        }

        // Errors are only logged; an Rx error ends the subscription, and isNight then keeps its
        // last value.
        addDisposable(
            settingsManager.nightModePreferenceAsObservable
                .subscribe(
                    { _isNight.value = it },
                    { Timber.e(it) }
                )
        )

        // Same handling as above: a failure is logged and openForAll stops updating.
        addDisposable(
            observeOpenForAllUseCase()
                .subscribe(
                    { _openForAll.value = it },
                    { Timber.e(it) }
                )
        )
    }

    override fun injectDagger() =
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)

    override fun startViewModel() = Unit
}

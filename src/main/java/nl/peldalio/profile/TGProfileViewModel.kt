/*
 * Drives the profile screen by subscribing to the stored user and turning each emission into a
 * ProfileState on profileState. Navigation requests such as opening the editor or reporting a
 * logout go out separately on profileEvent. The user stream runs on the IO scheduler and is
 * delivered on the main thread, because handleUser and setError set LiveData values directly.
 * Dependencies come from Dagger setter injection in injectDagger, and any lateinit field read
 * before they are set throws.
 */
package nl.peldalio.profile

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.core.R
import nl.velmevo.core.extensions.toHttpsOrThis
import nl.velmevo.core.livedata.Event
import nl.velmevo.core.managers.ConsentManager
import nl.velmevo.coreui.utils.VelmevoError
import nl.velmevo.data.local.prefs.user.UserData
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.domain.models.GlitrTrackingScreen
import nl.velmevo.domain.repository.user.UserRepository
import nl.velmevo.navigation.EditProfileRouteContract
import nl.peldalio.TGApplication
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.extensions.clearSessionAndTrack
import nl.peldalio.managers.SharedAnalyticsRepository
import nl.peldalio.models.ThirdParties

class TGProfileViewModel(private val app: Application) : TGBaseArchViewModel(app) {

    /**
     * Private mutable holders back the read-only LiveData handed to the view, so only this class
     * can publish state or events.
     */
    private val mutableEvents = MutableLiveData<Event<ProfileEvent>>()
    internal val profileEvent: LiveData<Event<ProfileEvent>> = mutableEvents
    private val mutableState = MutableLiveData<ProfileState>()
    internal val profileState: LiveData<ProfileState> = mutableState

    @set:Inject
    lateinit var userRepository: UserRepository
    @set:Inject
    lateinit var userService: UserService
    @set:Inject
    lateinit var thirdParties: ThirdParties
    @set:Inject
    lateinit var analyticsRepository: AnalyticsRepository
    @set:Inject
    lateinit var sharedAnalyticsRepository: SharedAnalyticsRepository
    @set:Inject
    lateinit var consentManager: ConsentManager
    @set:Inject
    lateinit var editProfileRoute: EditProfileRouteContract

    init {
        startViewModel()
    }

    fun editProfile() {
        mutableEvents.value = Event(ProfileEvent.OpenEditProfile(editProfileRoute))
    }

    fun logoffClicked() {
        // If the active navigator is null or not an ITGProfileNavigator, the click does nothing.
        val navigator = activeNavigator as? ITGProfileNavigator
        navigator?.suggestLogoff()
    }

    fun doLogoff(activity: AppCompatActivity) {
        mutableState.value = ProfileState.Loading
        // The coroutine is tied to viewModelScope and reports no result here, so the state stays
        // Loading until the user subscription next calls handleUser or setError.
        viewModelScope.launch {
            userRepository.logOutUser(activity)
        }
    }

    fun trackView() {
        sharedAnalyticsRepository.trackScreen(GlitrTrackingScreen.PROFILE)
    }

    fun trackLogout() {
        analyticsRepository.trackEvent(AnalyticsEvent.LogoutEvent("profile_logout"))
    }

    override fun setError(throwable: Throwable?) {
        super.setError(throwable)
        // Replaces any shown profile with a Failure built from mErrorCode once the base handling
        // has run.
        mutableState.value = ProfileState.Failure(VelmevoError(mErrorCode))
    }

    override fun startViewModel() {
        mutableState.value = ProfileState.Loading

        addDisposable(
            userService
                .userAsFlow()
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleUser(it) }, { response -> setError(response) })
        )
    }

    private fun handleUser(user: Optional<UserData>) {
        mutableState.value = ProfileState.Loading

        when (user) {
            is Some -> {
                val userItem = user.value
                // A null, empty or whitespace-only name, for example "  ", is shown as the
                // not_filled_in string instead.
                val userFullname = if (userItem.displayName.isNullOrBlank()) {
                    app.getString(R.string.not_filled_in)
                } else {
                    userItem.displayName ?: ""
                }

                mutableState.value = ProfileState.Success(
                    name = userFullname,
                    avatarUrl = userItem.avatarUri.toHttpsOrThis(),
                    emailAddress = userItem.email
                )
            }
            is None -> {
                // None means there is no stored user, so the session is cleared and tracked before
                // LoggedOut is emitted for the view.
                clearSessionAndTrack(userService, app, thirdParties, consentManager)
                mutableEvents.value = Event(ProfileEvent.LoggedOut)
            }
        }
    }

    override fun injectDagger() {
        // Fills the @set:Inject fields from the application component.
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)
    }
}

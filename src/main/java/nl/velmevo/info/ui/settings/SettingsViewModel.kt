/*
 * Backs the settings screen. At construction it subscribes to the settings, user-state,
 * notification, show-subscribe and open-for-all streams and mirrors each into a LiveData on the
 * main thread. It turns the user's choices into use-case calls plus a ClickSettings event named
 * from SettingsTrackingStrings. Setters compare against the last mirrored ApplicationSettings and
 * drop unchanged values, so neither the write nor the event happens. Account buttons route through
 * the navigation contracts, and subscribe also drives subscribeInProgress until the subscription
 * flow calls back. All subscriptions share one CompositeDisposable that onCleared empties.
 */
package nl.velmevo.info.ui.settings

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.analytics.events.AnalyticsScreen
import nl.velmevo.core.models.AutoDelete
import nl.velmevo.core.models.FontScale
import nl.velmevo.coreui.base.TrackedViewModel
import nl.velmevo.data.models.InboxMessage
import nl.velmevo.data.models.PaywallMethod
import nl.velmevo.domain.models.PushNotificationSettings
import nl.velmevo.domain.models.Segments
import nl.velmevo.domain.models.UserState
import nl.velmevo.domain.repository.push.PushNotificationRepository
import nl.velmevo.domain.usecase.GetInboxMessagesUseCase
import nl.velmevo.domain.usecase.GetNightModeEnabledUseCase
import nl.velmevo.domain.usecase.GetSettingsNotificationsEnabledUseCase
import nl.velmevo.domain.usecase.ObserveNotificationSettingsUseCase
import nl.velmevo.domain.usecase.ObserveOpenForAllUseCase
import nl.velmevo.domain.usecase.ObserveShowSubscribeUseCase
import nl.velmevo.domain.usecase.ObserveUserStateUseCase
import nl.velmevo.domain.usecase.SetFontScaleUseCase
import nl.velmevo.domain.usecase.SetInboxMessageReadCase
import nl.velmevo.domain.usecase.ToggleNotificationUseCase
import nl.velmevo.info.data.models.ApplicationSettings
import nl.velmevo.info.data.usecase.ObserveApplicationSettingsUseCase
import nl.velmevo.info.data.usecase.SetAutoDeleteUseCase
import nl.velmevo.info.data.usecase.SetDownloadOnMobileDataEnabledUseCase
import nl.velmevo.info.data.usecase.SetNightModeEnabledUseCase
import nl.velmevo.navigation.LoginRouteContract
import nl.velmevo.navigation.ProfileRouteContract
import nl.velmevo.navigation.RegisterRouteContract
import nl.velmevo.navigation.SubscriptionRouteContract
import nl.velmevo.navigation.WebLinkRouteContract

class SettingsViewModel @Inject constructor(
    getInboxMessagesUseCase: GetInboxMessagesUseCase,
    private val setInboxMessageReadCase: SetInboxMessageReadCase,
    getNightModeEnabledUseCase: GetNightModeEnabledUseCase,
    private val getSettingsNotificationsEnabledUseCase: GetSettingsNotificationsEnabledUseCase,
    observeApplicationSettingsUseCase: ObserveApplicationSettingsUseCase,
    observeUserStateUseCase: ObserveUserStateUseCase,
    observeOpenForAllUseCase: ObserveOpenForAllUseCase,
    observeNotificationSettingsUseCase: ObserveNotificationSettingsUseCase,
    private val setFontScaleUseCase: SetFontScaleUseCase,
    private val setNightModeEnabledUseCase: SetNightModeEnabledUseCase,
    private val setAutoDeleteUseCase: SetAutoDeleteUseCase,
    private val setDownloadOnMobileDataEnabledUseCase: SetDownloadOnMobileDataEnabledUseCase,
    private val toggleNotificationUseCase: ToggleNotificationUseCase,
    private val loginRouteContract: LoginRouteContract,
    private val subscriptionRouteContract: SubscriptionRouteContract,
    private val registerRouteContract: RegisterRouteContract,
    private val profileRouteContract: ProfileRouteContract,
    private val webLinkRouteContract: WebLinkRouteContract,
    private val pushNotificationRepository: PushNotificationRepository,
    observeShowSubscribeUseCase: ObserveShowSubscribeUseCase,
    private val trackingStrings: SettingsTrackingStrings
) : TrackedViewModel(AnalyticsScreen.SettingsScreen) {

    /**
     * Holds every subscription made in init; onCleared clears it so no stream keeps updating a
     * view model that is gone.
     */
    private val disposables = CompositeDisposable()

    private val mutableSettings = MutableLiveData<ApplicationSettings>()
    val settings: LiveData<ApplicationSettings> = mutableSettings

    private val mutableUserState = MutableLiveData<UserState>()
    val userState: LiveData<UserState> = mutableUserState

    private val mutableNotificationSettings = MutableLiveData<PushNotificationSettings>()
    val notificationSettings: LiveData<PushNotificationSettings> = mutableNotificationSettings

    /**
     * Starts at false rather than null, so observers get false before the first stream value;
     * openForAll and subscribeInProgress do the same.
     */
    private val mutableShowSubscribe = MutableLiveData(false)
    val showSubscribe: LiveData<Boolean> = mutableShowSubscribe

    private val mutableOpenForAll = MutableLiveData(false)
    val openForAll: LiveData<Boolean> = mutableOpenForAll

    private val mutableSubscribeInProgress = MutableLiveData(false)
    val subscribeInProgress: LiveData<Boolean> = mutableSubscribeInProgress

    /**
     * Converted with asLiveData, so the source is collected only while the LiveData has active
     * observers and is stopped after a timeout once the last one leaves.
     */
    val inboxMessages: LiveData<List<InboxMessage>> = getInboxMessagesUseCase().asLiveData()

    /**
     * The night-mode setting when the screen opened; the switch starts from it.
     */
    val isNightModeEnabled: Boolean = getNightModeEnabledUseCase()

    init {
        // Each stream is observed from construction on, whether or not the screen observes the
        // LiveData yet, so values are already in place when it does.
        observeApplicationSettingsUseCase().subscribeOnMain { mutableSettings.value = it }
        observeUserStateUseCase().subscribeOnMain { mutableUserState.value = it }
        observeNotificationSettingsUseCase().subscribeOnMain { mutableNotificationSettings.value = it }
        observeShowSubscribeUseCase().subscribeOnMain { mutableShowSubscribe.value = it }
        observeOpenForAllUseCase().subscribeOnMain { mutableOpenForAll.value = it }
    }

    /**
     * Subscribes upstream on the io scheduler and delivers on the main thread, where setting value
     * is allowed. An error ends that stream without being reported, and its LiveData keeps its
     * last value.
     */
    private fun <T : Any> io.reactivex.Observable<T>.subscribeOnMain(onNext: (T) -> Unit) {
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {}, onNext = onNext)
            .addTo(disposables)
    }

    /**
     * Evaluated anew on every call, unlike isNightModeEnabled, which is read once at construction.
     */
    fun areNotificationsEnabled(): Boolean = getSettingsNotificationsEnabledUseCase()

    fun setFontScale(fontScale: FontScale) {
        // Skips unchanged values: with fontScale already LARGE, choosing LARGE writes and tracks
        // nothing. Before the first settings value arrives the left side is null, so every choice
        // goes through.
        if (mutableSettings.value?.fontScale == fontScale) return
        setFontScaleUseCase(fontScale)
        // The event name is the enum name in lower case; LARGE gives "large".
        track(fontScale.name.lowercase(), trackingStrings.blockFont)
    }

    fun setNightModeEnabled(enabled: Boolean) {
        if (mutableSettings.value?.nightModeEnabled == enabled) return
        setNightModeEnabledUseCase(enabled)
        // The night-mode block string serves as both name and block, and status carries the new
        // value.
        track(trackingStrings.blockNightMode, trackingStrings.blockNightMode, enabled)
    }

    fun setAutoDelete(autoDelete: AutoDelete) {
        if (mutableSettings.value?.autoDelete == autoDelete) return
        setAutoDeleteUseCase(autoDelete)
        // The chosen AutoDelete goes into position, lower-cased, while the name is the auto-delete
        // button.
        track(trackingStrings.autoDelete, trackingStrings.blockNewspaper, position = autoDelete.name.lowercase())
    }

    fun setDownloadOnMobileDataEnabled(enabled: Boolean) {
        if (mutableSettings.value?.downloadOnMobileDataEnabled == enabled) return
        setDownloadOnMobileDataEnabledUseCase(enabled)
        track(trackingStrings.downloadOnMobileData, trackingStrings.blockNewspaper, enabled)
    }

    /**
     * Stores the segment switch, syncs it to the push service and reports it.
     */
    fun toggleNotification(segments: Segments) {
        // Not guarded like the setters: every call toggles and tracks. The event reports
        // segments.isEnabled from the argument, not a value read back after the toggle.
        toggleNotificationUseCase(segments.pushNotification)
        track(segments.pushNotification.name, trackingStrings.blockNotifications, segments.isEnabled)
    }

    fun login(activity: FragmentActivity, buttonText: String) {
        // Tracked before the route opens, so the click counts even if sign-in is abandoned;
        // nothing runs after a successful sign-in.
        track(trackingStrings.login, trackingStrings.blockAccount)
        loginRouteContract.present(activity, PaywallMethod.LoginSettings(buttonText)) {}
    }

    fun register(activity: FragmentActivity, buttonText: String) {
        track(trackingStrings.register, trackingStrings.blockAccount)
        registerRouteContract.present(activity, PaywallMethod.RegistrationSettings(buttonText)) {}
    }

    fun subscribe(activity: FragmentActivity, buttonText: String) {
        track(trackingStrings.subscribe, trackingStrings.blockAccount)
        // Set before the route starts. Only the failure and proceed callbacks reset it, so it
        // stays true if the route calls neither.
        mutableSubscribeInProgress.value = true
        // Positional arguments: isSubscribeButtonClicked is true and there is no article url. Then
        // come the failure callback, which receives a message, and the proceed callback, which
        // receives isSuccess; both ignore their argument.
        subscriptionRouteContract.present(
            activity,
            PaywallMethod.SubscriptionSettings(buttonText),
            true,
            null,
            { mutableSubscribeInProgress.value = false },
            { mutableSubscribeInProgress.value = false }
        )
    }

    fun openProfile(activity: Activity) {
        track(trackingStrings.profile, trackingStrings.blockAccount)
        profileRouteContract.present(activity)
    }

    fun openLink(activity: Activity, url: String) {
        // Unlike the account actions, opening a link sends no analytics event.
        webLinkRouteContract.present(activity, url)
    }

    fun markMessageRead(message: InboxMessage) {
        // Skips messages already read, so the detail screen's repeated calls during recomposition
        // write only until the list reports the message read.
        if (!message.isRead) setInboxMessageReadCase(message.id)
    }

    private fun track(name: String, block: String, status: Boolean? = null, position: String? = null) {
        // status and position default to null, so events that omit them carry null in those fields
        // of ClickSettings.
        analyticsRepository.trackEvent(AnalyticsEvent.ClickSettings(name, block, status, position))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}

/*
 * Exposes the push categories and their on/off state to the dialog. The settings stream is
 * subscribed once in the constructor and pushed into LiveData on the main thread. Toggles and the
 * seen flag go straight to their use case and repository, and the subscription lasts until the
 * view model is cleared.
 */
package nl.peldalio.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import nl.velmevo.domain.models.PushNotificationSettings
import nl.velmevo.domain.models.Segments
import nl.velmevo.domain.repository.push.PushNotificationRepository
import nl.velmevo.domain.usecase.ObserveNotificationSettingsUseCase
import nl.velmevo.domain.usecase.ToggleNotificationUseCase
import timber.log.Timber

/**
 * The push categories offered in the notification dialog and their on/off state.
 */
class NotificationSettingsViewModel @Inject constructor(
    observeSettingsUseCase: ObserveNotificationSettingsUseCase,
    private val toggleNotificationUseCase: ToggleNotificationUseCase,
    private val pushRepository: PushNotificationRepository,
) : ViewModel() {

    /**
     * Holds the one settings subscription so onCleared can end it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Has no value until the stream first emits, so the dialog draws nothing before then.
     */
    private val mutableNotificationSettings = MutableLiveData<PushNotificationSettings>()
    val notificationSettings: LiveData<PushNotificationSettings> = mutableNotificationSettings

    /**
     * Subscribes in the constructor, so the stream runs as soon as the factory creates this view
     * model.
     */
    init {
        disposables.add(
            observeSettingsUseCase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mutableNotificationSettings.value = it }, { Timber.e(it) })
        )
    }

    fun toggleNotification(segments: Segments) {
        // Only the segment's pushNotification is passed on, and no result comes back; the new
        // state arrives through the settings stream.
        toggleNotificationUseCase(segments.pushNotification)
    }

    /**
     * Remembers that the user has seen the dialog, so it is not offered again.
     */
    fun onDialogShown() {
        pushRepository.notificationSettingsSeen()
    }

    override fun onCleared() {
        super.onCleared()
        // Without this the subscription would outlive the view model and keep writing to its
        // LiveData.
        disposables.clear()
    }
}

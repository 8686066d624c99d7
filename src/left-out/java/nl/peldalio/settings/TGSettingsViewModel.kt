/*
 * Keeps the settings screen in step with the stored preferences and the current user.
 * startViewModel subscribes to the settings manager's notification, mobile-data and auto-delete
 * streams and to the user stream. Each subscription reads on an io thread and delivers on the main
 * thread into bindable fields or LiveData. The on...Changed handlers and setHistorySetting only
 * write to the settings manager and never touch those fields, which change only through the
 * subscriptions.
 */
package nl.peldalio.settings

import android.app.Application
import android.view.View

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import nl.peldalio.TGApplication
import nl.peldalio.managers.TGBootstrapManager
import nl.peldalio.managers.TGUserManager
import nl.peldalio.models.TGUserState

/**
 * ViewModel for the Settings view.
 */
class TGSettingsViewModel(application: Application) : TGFontScaleSettingsViewModel(application) {

    /**
     * Assigned by the inject call in injectDagger; it must be set before startViewModel or
     * getNightModeFeatureVisibility runs, or the lateinit access throws.
     */
    @set:Inject
    lateinit var bootstrapManager: TGBootstrapManager

    @set:Inject
    lateinit var userManager: TGUserManager

    /**
     * Mutable holders kept private; the screen reads them through the read-only autoDelete and
     * userState views below.
     */
    private val autoDeleteLiveData: MutableLiveData<TGAutoDelete> = MutableLiveData()
    private val userStateLiveData: MutableLiveData<TGUserState> = MutableLiveData()

    /**
     * Both start false and are written only from the preference streams, each write followed by a
     * binding notification.
     */
    private var downloadOnMobileData: Boolean = false
    private var notificationsEnabled: Boolean = false

    /**
     * Injects dependencies using the {@link TGApplication} component graph.
     */
    override fun injectDagger() {
        val applicationContext = TGApplication.getInstance().applicationContext
        TGApplication.component(applicationContext).inject(this)
    }

    internal val autoDelete: LiveData<TGAutoDelete>
        get() = autoDeleteLiveData

    @Bindable
    fun isDownloadOnMobileDataEnabled(): Boolean = downloadOnMobileData

    private fun updateDownloadOnMobileData(downloadOnMobileData: Boolean) {
        this.downloadOnMobileData = downloadOnMobileData
        // Notifies data binding by property id so bound views reread
        // isDownloadOnMobileDataEnabled; without it the switch keeps its old state.
        notifyPropertyChanged(34)
    }

    @Bindable
    fun isNotificationsEnabled(): Boolean = notificationsEnabled

    private fun updateNotificationsEnabled(notificationsEnabled: Boolean) {
        this.notificationsEnabled = notificationsEnabled
        notifyPropertyChanged(83)
    }

    /**
     * Reads the bootstrap features on every call, so the result follows whatever bootstrap the
     * manager holds when binding evaluates it; GONE also frees the layout space.
     */
    @Bindable
    fun getNightModeFeatureVisibility(): Int {
        val bootstrap = bootstrapManager.bootstrap
        val settings = bootstrap.settings
        val features = settings.features
        return if (features.isNightMode()) View.VISIBLE else View.GONE
    }

    internal val userState: LiveData<TGUserState>
        get() = userStateLiveData

    /**
     * Toggles the download on mobile data feature.
     *
     * @param downloadOnMobileData a Boolean value indicating whether it should be enabled.
     */
    fun onDownloadOnMobileDataCheckedChanged(downloadOnMobileData: Boolean) {
        settingsManager.setDownloadOnMobileDataEnabled(downloadOnMobileData)
    }

    /**
     * Toggles the night mode feature.
     *
     * @param nightModeEnabled a Boolean value indicating whether it should be enabled.
     */
    fun onNightModeCheckedChanged(nightModeEnabled: Boolean) {
        settingsManager.nightModeEnabled = nightModeEnabled
    }

    /**
     * Toggles the notifications feature.
     *
     * @param notificationsEnabled a Boolean value indicating whether it should be enabled.
     */
    fun onNotificationsCheckedChanged(notificationsEnabled: Boolean) {
        settingsManager.notificationsEnabled = notificationsEnabled
    }

    fun setHistorySetting(autoDelete: TGAutoDelete) {
        settingsManager.autoDelete = autoDelete
    }

    /**
     * Calls super first, then opens the subscriptions; values are delivered on the main thread
     * because LiveData.value and binding notifications must be set there.
     */
    override fun startViewModel() {
        super.startViewModel()

        val notificationsDisposable = settingsManager.notificationsPreferenceAsObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { setError(it) },
                onNext = { updateNotificationsEnabled(it) }
            )

        val downloadOnMobileDataDisposable = settingsManager.downloadOnMobileDataPreferenceAsObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { updateDownloadOnMobileData(it) }
            )

        val autoDeleteDisposable = settingsManager.autoDeletePreferenceAsObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { autoDeleteLiveData.value = it }
            )

        // Each user emission replaces the LiveData value and passes the avatar URI to
        // profilePicture; a missing userModel or user gives null, which the setter ignores, so the
        // previous picture stays.
        val userDisposable = userManager.user
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    userStateLiveData.value = it
                    profilePicture = it.userModel?.user?.avatarUri
                },
                { setError(it) }

            )

        // Hands all four subscriptions to addDisposable; no reference to them is kept in this
        // class.
        addDisposable(notificationsDisposable)
        addDisposable(downloadOnMobileDataDisposable)
        addDisposable(autoDeleteDisposable)
        addDisposable(userDisposable)
    }

    /**
     * The profile picture; setting it prefixes the scheme and notifies.
     * A null value is ignored.
     */
    @get:Bindable
    var profilePicture: String? = null
        set(profilePicture) {
            if (profilePicture != null) {
                field = "https:$profilePicture"
                notifyPropertyChanged(96)
            }
        }

    // Runs last so the property initializers above are already applied.
    init {
        startViewModel()
    }

}

package nl.peldalio.push.airship

import com.urbanairship.UAirship
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.remote.push.AirshipRemoteDataSource
import nl.velmevo.domain.models.UserState
import nl.velmevo.domain.usecase.ObserveUserStateUseCase
import nl.peldalio.TGApplication
import timber.log.Timber

/**
 * Starts Airship for the app and keeps the channel's user tag group in line with the sign-in state,
 * so pushes can be aimed at signed-in and subscribed readers.
 */
@Singleton
class AirshipManager(
    private val userService: UserService,
    private val application: TGApplication,
    private val remoteDataSource: AirshipRemoteDataSource,
    private val observeUserStateUseCase: ObserveUserStateUseCase,
) {
    private var userStateDisposable: Disposable? = null

    /**
     * Takes off once; later calls only renew the user state subscription.
     */
    fun init() {
        if (!UAirship.isFlying() && !UAirship.isTakingOff()) {
            UAirship.takeOff(application)
        }
        setUserTags(if (userService.isLoggedIn) setOf(TAG_LOGGED_IN) else setOf(TAG_NOT_LOGGED_IN))
        userStateDisposable?.dispose()
        userStateDisposable = observeUserStateUseCase()
            .subscribeOn(Schedulers.io())
            .subscribe({ setUserTags(it.toTags()) }, { Timber.e(it, "Unable to follow the user state for Airship") })
    }

    fun destroy() {
        userStateDisposable?.dispose()
        userStateDisposable = null
    }

    private fun UserState.toTags(): Set<String> = when (this) {
        UserState.UserNotLoggedIn -> setOf(TAG_NOT_LOGGED_IN)
        is UserState.UserNotSubscribed -> setOf(TAG_LOGGED_IN)
        is UserState.UserSubscribed -> setOf(TAG_LOGGED_IN, TAG_SUBSCRIBED)
    }

    private fun setUserTags(tags: Set<String>) {
        UAirship.shared().channel.editTagGroups().setTags(TAG_GROUP_USER, tags).apply()
    }

    companion object {
        const val TAG_GROUP_USER = "user"
        const val TAG_LOGGED_IN = "logged_in"
        const val TAG_NOT_LOGGED_IN = "not_logged_in"
        const val TAG_SUBSCRIBED = "subscribed"
    }
}

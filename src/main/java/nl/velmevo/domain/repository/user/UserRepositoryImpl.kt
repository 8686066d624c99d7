/*
 * Maps the user stream from UserService to UserState values and forwards logout; toUserState holds
 * the mapping.
 */
package nl.velmevo.domain.repository.user

import android.app.Activity
import io.reactivex.Observable
import javax.inject.Inject
import nl.velmevo.data.local.prefs.user.UserData
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.domain.models.UserState

class UserRepositoryImpl @Inject constructor(
    private val userService: UserService
) : UserRepository {

    /**
     * An empty user becomes null through toNullable and so maps to UserNotLoggedIn.
     */
    override fun observeUserState(): Observable<UserState> =
        userService.userAsObservable().map { it.toNullable().toUserState() }

    override suspend fun logOutUser(activity: Activity) {
        userService.logout(activity)
    }
}

/**
 * A user with premium access counts as subscribed. The sign-in service mails the verification link
 * when the account is made, so an unverified address means that mail was sent.
 */
internal fun UserData?.toUserState(): UserState = when {
    this == null -> UserState.UserNotLoggedIn
    // Example: premium access with an unverified address gives UserSubscribed with
    // isVerifyEmailSent true, and a verified address gives false. Users without premium access
    // never carry the flag.
    hasPremiumAccess -> UserState.UserSubscribed(this, isVerifyEmailSent = !isEmailVerified)
    else -> UserState.UserNotSubscribed(this)
}

/*
 * Closed set of three user states; the two besides UserNotLoggedIn carry UserData, and
 * UserSubscribed also records whether a verify email was sent.
 */
package nl.velmevo.domain.models

import nl.velmevo.data.local.prefs.user.UserData

sealed class UserState {
    object UserNotLoggedIn : UserState()

    data class UserNotSubscribed(
        val userModel: UserData
    ) : UserState()

    data class UserSubscribed(
        val userModel: UserData,
        val isVerifyEmailSent: Boolean
    ) : UserState()
}

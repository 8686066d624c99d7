package nl.peldalio.models

import nl.lantabex.nativelogin.nativelogin.datamodels.AuthenticatedUserModel

/**
 * Model for handling different user states within the app.
 */
class TGUserState private constructor(val userModel: AuthenticatedUserModel?) {

    /**
     * @return true if the user is currently logged in, false otherwise.
     */
    val isLoggedIn: Boolean get() {
        // A non-null model whose user is null still counts as logged out.
        return userModel?.user != null
    }

    companion object {
        @JvmStatic
        val NO_USER = create(null)

        /**
         * @return a user state for the given user.
         */
        fun create(userModel: AuthenticatedUserModel?): TGUserState {
            return TGUserState(userModel)
        }
    }
}

/*
 * A single present call that takes only the activity to open from.
 */
package nl.velmevo.navigation

import android.app.Activity

/**
 * Opens the account editor of the signed-in user.
 */
interface EditProfileRouteContract {
    fun present(fromActivity: Activity)
}

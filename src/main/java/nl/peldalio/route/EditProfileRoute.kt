/*
 * Opens the account edit page, a URL from the core string resources, in the browser.
 */
package nl.peldalio.route

import android.app.Activity
import android.net.Uri
import nl.velmevo.core.R
import nl.velmevo.navigation.EditProfileRouteContract
import nl.peldalio.utils.TGUtils

/**
 * The account of the signed-in reader is edited on the sign-in provider's account page, opened in
 * the browser.
 */
class EditProfileRoute : EditProfileRouteContract {

    override fun present(fromActivity: Activity) {
        // The URL comes from a string resource, so each build variant can point elsewhere.
        TGUtils.openUrlInBrowser(fromActivity, Uri.parse(fromActivity.getString(R.string.profile_edit_url_auth0)))
    }
}

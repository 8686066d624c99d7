package nl.peldalio.route

import android.app.Activity
import nl.velmevo.navigation.ProfileRouteContract
import nl.peldalio.TGBaseActivity
import nl.peldalio.managers.TGTransitionManager
import nl.peldalio.profile.TGProfileActivity

class ProfileRoute : ProfileRouteContract {

    override fun present(fromActivity: Activity) {
        TGBaseActivity.startActivity(fromActivity, TGProfileActivity.newIntent(fromActivity), TGTransitionManager.TGTransitionType.DETAIL)
    }
}

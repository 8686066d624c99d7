/*
 * Opens the tag overview screen for a tag through the base activity helper, using the detail
 * transition.
 */
package nl.peldalio.route

import android.app.Activity
import android.os.Parcelable
import nl.velmevo.domain.models.TGTag
import nl.velmevo.navigation.TagListRouteContract
import nl.velmevo.tags.ui.TagOverviewActivity
import nl.peldalio.TGBaseActivity
import nl.peldalio.managers.TGTransitionManager

class TagListRoute : TagListRouteContract {

    /**
     * The tag must be a TGTag; any other Parcelable makes the cast throw.
     */
    override fun present(fromActivity: Activity, tag: Parcelable) {
        TGBaseActivity.startActivity(
            fromActivity,
            TagOverviewActivity.newIntent(fromActivity, tag as TGTag),
            TGTransitionManager.TGTransitionType.DETAIL
        )
    }
}

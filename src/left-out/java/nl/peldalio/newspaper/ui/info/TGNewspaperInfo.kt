/*
 * Defines the fixed set of newspaper info cards. Each card pairs a numeric id and a display delay
 * in milliseconds with day and night icon drawables and with title and description string
 * resources.
 */
package nl.peldalio.newspaper.ui.info

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.util.concurrent.TimeUnit
import nl.peldalio.R

enum class TGNewspaperInfo(
    val id: Int,
    val showAfterDelay: Long,
    @DrawableRes
    val icon: Int,
    @DrawableRes
    val nightIcon: Int,
    @StringRes
    val title: Int,
    @StringRes
    val description: Int
) {
    PAGE_OVERVIEW(
        id = 0,
        showAfterDelay = 0L,
        icon = R.drawable.onboarding_icon_zoom,
        nightIcon = R.drawable.onboarding_icon_zoom_copy,
        title = R.string.info_newspaper_page_overview_title,
        description = R.string.info_newspaper_page_overview_description
    ),
    /**
     * The delay is 30 days, 2,592,000,000 ms, which is too large for an Int and so is held as a
     * Long. Its id is 2 while its ordinal is 1, so ids cannot be swapped for ordinals.
     */
    AUTO_DELETE(
        id = 2,
        showAfterDelay = TimeUnit.DAYS.toMillis(30),
        icon = R.drawable.onboarding_icon_auto_delete,
        nightIcon = R.drawable.onboarding_icon_removal_copy,
        title = R.string.info_newspaper_auto_delete_title,
        description = R.string.info_newspaper_auto_delete_description
    )
}

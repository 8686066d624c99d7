/*
 * Enum of two info entries, each giving an id, a delay in milliseconds, day and night drawable
 * resources, and title and description string resources.
 */
package nl.velmevo.data.local.room.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.util.concurrent.TimeUnit
import nl.velmevo.core.R

enum class NewspaperInfo(
    val id: Int,
    val showAfterDelay: Long,
    @DrawableRes val icon: Int,
    @DrawableRes val nightIcon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int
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
     * The delay is 30 days, or 30 × 86,400,000 = 2,592,000,000 ms. The id is 2 while the ordinal
     * is 1, so code that looks entries up must use id, not ordinal.
     */
    AUTO_DELETE(
        id = 2,
        showAfterDelay = TimeUnit.DAYS.toMillis(30L),
        icon = R.drawable.onboarding_icon_auto_delete,
        nightIcon = R.drawable.onboarding_icon_removal_copy,
        title = R.string.info_newspaper_auto_delete_title,
        description = R.string.info_newspaper_auto_delete_description
    )
};

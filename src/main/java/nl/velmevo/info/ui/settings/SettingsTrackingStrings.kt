/*
 * Resolves the settings screen's analytics names from string resources once, at construction, so
 * the view model reads them as plain fields and never touches a Context itself.
 */
package nl.velmevo.info.ui.settings

import android.content.Context
import javax.inject.Inject
import nl.velmevo.info.R

/**
 * The block and button names the settings screen reports in its click events.
 */
class SettingsTrackingStrings @Inject constructor(context: Context) {
    /**
     * Each value is read with the Context's configuration at construction time; a later language
     * change does not update an existing instance.
     */
    val blockFont: String = context.getString(R.string.settings_tracking_block_font)
    val blockNightMode: String = context.getString(R.string.settings_tracking_block_nightmode)
    val blockNotifications: String = context.getString(R.string.settings_tracking_block_notifications)
    val blockNewspaper: String = context.getString(R.string.settings_tracking_block_newspaper)
    val blockAccount: String = context.getString(R.string.settings_tracking_block_account)
    /**
     * From here on the values name buttons rather than blocks; the view model pairs each one with
     * one of the block values above.
     */
    val login: String = context.getString(R.string.settings_tracking_login)
    val register: String = context.getString(R.string.settings_tracking_register)
    val subscribe: String = context.getString(R.string.settings_tracking_subscribe)
    val profile: String = context.getString(R.string.settings_tracking_profile)
    val downloadOnMobileData: String = context.getString(R.string.settings_tracking_download_mobile_data)
    val autoDelete: String = context.getString(R.string.settings_tracking_auto_delete)
}

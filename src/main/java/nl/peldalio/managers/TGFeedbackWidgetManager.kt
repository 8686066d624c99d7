/*
 * Reports whether the feedback widget is enabled, taken from the bootstrap feature settings, and
 * keeps a hidden flag in a private shared-preferences file.
 */
package nl.peldalio.managers

import android.content.Context
import nl.velmevo.core.models.Bootstrap

class TGFeedbackWidgetManager(
    context: Context,
    private val bootstrap: Bootstrap
) {
    private val preferences = context.getSharedPreferences(FEEDBACK_PREF_FILE, Context.MODE_PRIVATE)

    /**
     * Read from the bootstrap settings on each access.
     */
    val isEnabled
        get() = bootstrap.settings.features.isFeedbackWidgetEnabled

    // The hidden flag only counts for the app version it was stored with
    var isHidden: Boolean
        get() = preferences.getString(FEEDBACK_VERSION_KEY, "") == "6.26.0"
            &&
            preferences.getBoolean(FEEDBACK_VISIBILITY_KEY, false)
        set(value) {
            // Writes the same version string the getter compares against, together with the flag,
            // in one edit; apply commits asynchronously.
            with (preferences.edit()) {
                putString(FEEDBACK_VERSION_KEY, "6.26.0")
                putBoolean(FEEDBACK_VISIBILITY_KEY, value)
                apply()
            }
        }

    companion object {
        const val FEEDBACK_PREF_FILE = "feedback:widget"
        const val FEEDBACK_VISIBILITY_KEY = "feedback:widget-visibility"
        const val FEEDBACK_VERSION_KEY = "feedback:widget-version"
    }
}

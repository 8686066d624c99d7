package nl.peldalio.onboarding_new

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Manages onboarding preferences for the app.
 *
 * This class provides a centralized way to handle onboarding-related
 * preferences such as whether the onboarding screens have been shown.
 */
class OnboardingManager(context: Context) {
    /** Shared preferences instance for storing onboarding state */
    private val preferences: SharedPreferences = context.getSharedPreferences(
        PREFERENCES_KEY, Context.MODE_PRIVATE
    )

    companion object {
        /** Key for the shared preferences file */
        const val PREFERENCES_KEY = "prefs_onboarding"

        /** Key for storing whether onboarding has been shown */
        const val KEY_SHOWN = "onboarding_shown"
    }

    /**
     * Checks if the onboarding screens have been shown to the user.
     *
     * @return true if onboarding has been shown, false otherwise
     */
    fun isOnboardingShown(): Boolean {
        // An absent key reads as false, so a fresh install or cleared app data shows onboarding
        // again.
        return preferences.getBoolean(KEY_SHOWN, false)
    }

    /**
     * Marks the onboarding as shown or not shown.
     *
     * @param shown Whether the onboarding has been shown
     */
    fun setOnboardingShown(shown: Boolean = true) {
        // edit uses apply by default: the value is visible at once, but the disk write finishes in
        // the background.
        preferences.edit {
            putBoolean(KEY_SHOWN, shown)
        }
    }
}

/*
 * Inflates the info and onboarding screens' layouts through their generated view bindings and
 * checks that nested views reached through includes and custom views are present. The inflater
 * uses a Material Components theme so views that read theme attributes can inflate outside an
 * activity.
 */
package nl.velmevo.info

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import nl.velmevo.info.databinding.DialogFlavorSelectionBinding
import nl.velmevo.info.databinding.FragmentAboutBinding
import nl.velmevo.info.databinding.FragmentServiceBinding
import nl.velmevo.info.databinding.FragmentSettingsBinding
import nl.velmevo.onboarding.databinding.ActivityOnboardingBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The screens' layouts hold every view their bindings look up, including the custom views that
 * inflate their own layouts.
 */
@RunWith(RobolectricTestRunner::class)
class InfoLayoutsInflateTest {

    /**
     * A bare application context has no theme with the attributes Material widgets expect; the
     * wrapper supplies one.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    )

    @Test
    fun settingsScreenInflatesWithItsIncludesAndCustomViews() {
        val binding = FragmentSettingsBinding.inflate(inflater)
        // notificationsSettings exposes its own binding, so this reaches a view from the layout
        // that custom view inflates itself.
        assertNotNull(binding.notificationsSettings.binding.pushNotificationList)
        assertNotNull(binding.fontSettings.fontSizeSelection)
    }

    @Test
    fun serviceAboutAndFlavorScreensInflate() {
        assertNotNull(FragmentServiceBinding.inflate(inflater).serviceTip.serviceTipEmailButton)
        assertNotNull(FragmentAboutBinding.inflate(inflater).includeAboutFooter.versionName)
        // coerceAtMost caps the child count at 3, so the check passes for three or more radio
        // options and fails for fewer: with 4 children it compares 3, with 2 it compares 2.
        assertEquals(3, DialogFlavorSelectionBinding.inflate(inflater).radioFlavor.childCount.coerceAtMost(3))
    }

    @Test
    fun onboardingScreenInflatesWithItsSteps() {
        val binding = ActivityOnboardingBinding.inflate(inflater)
        assertNotNull(binding.includeOnboadingBreakingNotifications.buttonFurther)
        assertNotNull(binding.onboardingViewPager)
    }
}

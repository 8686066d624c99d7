/*
 * Inflates each newspaper screen's generated binding under a Material theme and reads one view
 * from each. A binding's inflate throws when a view with a required id is missing, so a layout
 * that lacks a view its binding looks up, or an include or custom view that cannot inflate, fails
 * this test.
 */
package nl.velmevo.newspapernew

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import nl.velmevo.newspapernew.databinding.ActivityNewspaperAccessNewBinding
import nl.velmevo.newspapernew.databinding.DialogInfoNewspaperNewBinding
import nl.velmevo.newspapernew.databinding.FragmentNewsstandNewBinding
import nl.velmevo.newspapernew.databinding.ItemNewspaperHighlightedNewBinding
import nl.velmevo.newspapernew.databinding.ItemNewsstandHeaderNewBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The newspaper screens' layouts hold every view their bindings look up, includes and custom
 * views too.
 */
@RunWith(RobolectricTestRunner::class)
class NewspaperLayoutsInflateTest {

    /**
     * Material components throw on inflation unless the theme is a MaterialComponents one, so the
     * application context is wrapped with such a theme.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    )

    @Test
    fun newsstandAccessAndInfoScreensInflate() {
        val newsstand = FragmentNewsstandNewBinding.inflate(inflater)
        // Reaches a view through an included layout's own binding, so the include is checked as
        // well.
        assertNotNull(newsstand.includeSelectRegionalNewspaper.buttonFurther)
        assertNotNull(newsstand.fragSwipeRefreshLayout)
        assertNotNull(ActivityNewspaperAccessNewBinding.inflate(inflater).serviceWhatsappButton)
        assertNotNull(DialogInfoNewspaperNewBinding.inflate(inflater).okButton)
        assertNotNull(ItemNewspaperHighlightedNewBinding.inflate(inflater).newsstandHighlightedTitle)
        assertNotNull(ItemNewsstandHeaderNewBinding.inflate(inflater).headerMonthText)
    }
}

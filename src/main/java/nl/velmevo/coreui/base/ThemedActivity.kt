/*
 * Activity base that sets AppCompat's local night mode from the stored setting before
 * super.onCreate, so views inflated in onCreate already use it.
 */
package nl.velmevo.coreui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import nl.velmevo.core.utils.ViewModelFactory
import nl.velmevo.coreui.di.CoreUiComponentProvider

/**
 * Base activity that applies the stored night mode before the content is created. A subclass
 * injected by its own component before super.onCreate keeps that factory; the core UI component
 * only lends its factory for the [ActivityThemedViewModel].
 */
abstract class ThemedActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // The core UI injection below overwrites viewModelFactory, so a factory that a subclass
        // set beforehand is kept aside here.
        val ownFactory = if (::viewModelFactory.isInitialized) viewModelFactory else null
        (applicationContext as CoreUiComponentProvider).provideCoreUiComponent().inject(this)
        val themedViewModel = ViewModelProvider(this, viewModelFactory)[ActivityThemedViewModel::class.java]
        // Set before super.onCreate so the first configuration already carries the mode, instead
        // of the activity being recreated.
        delegate.localNightMode = if (themedViewModel.isNightModeEnabled()) {
            AppCompatDelegate.MODE_NIGHT_YES
        } else {
            AppCompatDelegate.MODE_NIGHT_NO
        }
        ownFactory?.let { viewModelFactory = it }
        super.onCreate(savedInstanceState)
    }
}

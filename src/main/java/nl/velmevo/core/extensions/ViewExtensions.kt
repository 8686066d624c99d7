/*
 * Android view helpers. One installs a toolbar as the activity's action bar, and the other sets a
 * WebView's dark rendering according to the API level.
 */
package nl.velmevo.core.extensions

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import android.os.Build

/**
 * Sets the toolbar as the action bar with an up button; it shows the activity's title only with [showTitle].
 */
fun AppCompatActivity.setupToolbar(toolbar: Toolbar, showTitle: Boolean = false) {
    // Installs the toolbar first so that supportActionBar below refers to it.
    setSupportActionBar(toolbar)
    supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowTitleEnabled(showTitle)
    }
}

/**
 * Renders the web content dark or light where the WebView supports it.
 */
@Suppress("DEPRECATION")
fun WebView.setDarkModeCompat(isNightModeEnabled: Boolean) {
    // API 33 and up use algorithmic darkening and API 29 to 32 the deprecated force-dark setting;
    // below 29 the call does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        settings.isAlgorithmicDarkeningAllowed = isNightModeEnabled
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        settings.forceDark = if (isNightModeEnabled) android.webkit.WebSettings.FORCE_DARK_ON else android.webkit.WebSettings.FORCE_DARK_OFF
    }
}

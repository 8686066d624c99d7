@file:JvmName("ActivityExt")

package nl.peldalio.extensions

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import nl.peldalio.TGApplication
import timber.log.Timber

fun Activity.hideStatusbar() {
    // Assignment replaces every other system UI flag instead of adding this one.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
}

fun Activity.showStatusbar() {
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
}

fun Activity.lockPhoneOrientation() {
    try {
        if (TGApplication.getInstance().isTablet()) {
            // Tablets may rotate freely while phones stay portrait. Assigns only when the value
            // differs.
            if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_USER) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
            }
        } else {
            if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    } catch (e: IllegalStateException) {
        // The setter can throw IllegalStateException. It is logged and the orientation left as is.
        Timber.e(e)
    }
}

inline fun <T> AppCompatActivity.observe(liveData: LiveData<T>, crossinline observer: (T?) -> Unit) {
    liveData.observe(this, Observer { observer(it) })
}

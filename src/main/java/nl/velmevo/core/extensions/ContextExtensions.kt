package nl.velmevo.core.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Size
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import java.io.File
import nl.velmevo.core.R
import nl.velmevo.core.models.Font

/**
 * The array can hold null entries for unavailable storage; returns null when every entry is null.
 */
@Suppress("unused")
fun Context.getSafeExternalDir(): File? = ContextCompat.getExternalFilesDirs(this, null).filterNotNull().firstOrNull()

@SuppressLint("MissingPermission")
@Suppress("DEPRECATION")
fun Context.isDeviceOnMobileConnection(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // activeNetwork needs API 23. Older devices use the deprecated NetworkInfo. Having no active
    // network counts as not mobile.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    } else {
        val info = connectivityManager.activeNetworkInfo
        info?.type == ConnectivityManager.TYPE_MOBILE
    }
}

fun Context.isLandscape() = resources.getBoolean(R.bool.isLandscape)
fun Context.isTablet() = resources.getBoolean(R.bool.isTablet)

/**
 * The size of the display in pixels.
 */
fun Context.getDisplaySize(): Size = resources.displayMetrics.let { Size(it.widthPixels, it.heightPixels) }

/**
 * The drawable the theme attribute points at, or null when the theme does not set it.
 */
fun Context.getDrawableFromAttribute(@AttrRes attr: Int): Drawable? {
    val typedValue = TypedValue()
    if (!theme.resolveAttribute(attr, typedValue, true) || typedValue.resourceId == 0) return null
    return ContextCompat.getDrawable(this, typedValue.resourceId)
}

/**
 * The typeface of the Font's file in the assets' fonts folder, or null when it cannot be loaded.
 */
fun Context.getFont(font: Font): Typeface? = try {
    Typeface.createFromAsset(assets, "fonts/" + font.fontName)
} catch (e: RuntimeException) {
    null
}

package nl.velmevo.core.extensions

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Size
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import nl.velmevo.core.models.Font

/**
 * Tablets are screens of at least 600dp on their shortest side.
 */
fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600

fun Context.isLandscape(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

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

/*
 * Tints menu item icons with the color the activity's theme resolves for R.attr.color_ic_tint. The
 * fragment overloads forward to their activity, and the menu overload tints each item in turn.
 */
package nl.velmevo.core.extensions

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import nl.velmevo.core.R

fun Menu.applyTint(fragment: Fragment) {
    // A fragment with no activity leaves the menu unchanged.
    fragment.activity?.let { applyTint(it) }
}

@ColorInt
fun getColor(theme: Resources.Theme, @AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    // Resolving with true follows references, so data holds the final color; if the attribute is
    // not found, data keeps its default of 0.
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

fun Menu.applyTint(activity: Activity) {
    for (i in 0 until size()) {
        val item = getItem(i)
        item.applyTint(activity)
    }
}

fun MenuItem.applyTint(fragment: Fragment) {
    fragment.activity?.let { applyTint(it) }
}

fun MenuItem.applyTint(activity: Activity) {
    icon?.let {
        DrawableCompat.wrap(it)?.let { drawable ->
            val theme = activity.theme
            val iconTintAttr = getColor(theme, R.attr.color_ic_tint)
            // A result of 0 counts as no tint, and the icon is left as it was.
            if (iconTintAttr != 0) {
                DrawableCompat.setTint(drawable, iconTintAttr)
                // The wrapped drawable is assigned back so that the tinted version is the one
                // shown.
                icon = drawable
            }
        }
    }
}

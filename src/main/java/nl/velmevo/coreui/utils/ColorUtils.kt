/*
 * Resolves colour theme attributes, either as a plain function taking the theme or as an extension
 * on it.
 */
package nl.velmevo.coreui.utils

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * Resolves a colour theme attribute of [theme]; 0 (transparent) when the theme does not define it.
 */
@ColorInt
fun getColor(theme: Resources.Theme, @AttrRes attr: Int): Int {
    val value = TypedValue()
    if (!theme.resolveAttribute(attr, value, true)) return 0
    // When the attribute resolves to a resource that is not itself a colour value, such as a
    // colour state list file, the colour is loaded from resources; otherwise data already holds
    // the ARGB value.
    return if (value.resourceId != 0 && value.type !in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
        theme.resources.getColor(value.resourceId, theme)
    } else {
        value.data
    }
}

/**
 * JvmName avoids a JVM signature clash with the function above, since both compile to a static
 * getColor taking a Theme and an int.
 */
@JvmName("getThemeColor")
@ColorInt
fun Resources.Theme.getColor(@AttrRes attr: Int): Int = getColor(this, attr)

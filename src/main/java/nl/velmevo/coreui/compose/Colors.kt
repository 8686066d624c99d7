/*
 * Defines the light and dark palettes as fixed top-level colors, some of which reuse others, such
 * as the light secondary button taking the light primary tint. getColor reads a color from the
 * current Android theme: getColorFromAttrs resolves the attribute into a TypedValue, then getColor
 * loads the referenced color resource or builds a Color from the raw value. getColor reads
 * LocalContext, so it can only be called from a composable.
 */
package nl.velmevo.coreui.compose

import android.content.Context
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource

val color_primary_light = Color(0xFF3F51B5)
val color_accent_light = Color(0xFF27509A)
val color_background_light = Color.White
val color_background_secondary_light = Color(0xFFEFF2F3)
val color_tool_bar_light = Color.White
val color_text_primary_light = Color(0xFF343434)
val color_text_primary_inactive_light = Color(0xFFA6AAAB)
val color_text_secondary_light = Color(0xFF65656B)
val color_divider_light = Color(0xFFE5E5EA)
val color_tint_primary_light = Color(0xFF27509A)

val color_quaternary = Color(0xFFC7C7CC)

val color_grey_scale_800 = Color(0xFF202223)
val color_grey_scale_300 = Color(0xFFF0F2F3)
val color_grey_scale_400 = Color(0xFFD2D5D7)
val color_grey_scale_600 = Color(0xFF74797A)

val color_button_primary_light = Color(0xFFFFCB3D)
/**
 * Reuses color_grey_scale_800, so changing that grey also changes the text on light primary
 * buttons.
 */
val color_on_button_primary_light = color_grey_scale_800

val color_button_secondary_light = color_tint_primary_light
val color_on_button_secondary_light = Color.White

/**
 * Colors from the dark color scheme.
 */
val color_primary_dark = Color(0xFF303F9F)
val color_background_dark = Color(0xFF161617)
val color_background_secondary_dark = Color(0xFF333334)
val color_tool_bar_dark = Color(0xFF161617)
val color_accent_dark = Color(0xFF5997DF)
val color_text_primary_dark = Color(0xFFC8C8C8)
val color_text_primary_inactive_dark = Color(0xFFA6AAAB)
val color_text_secondary_dark = Color(0xFF8E8E93)
val color_divider_dark = Color(0xFF373737)
val color_tint_primary_dark = Color(0xFF27509A)

val color_grey_light = Color(0xFF3A3E40)

val color_button_primary_dark = Color(0xFFFFCB3D)
/**
 * Points at the light value, so light and dark primary buttons share the same on-color.
 */
val color_on_button_primary_dark = color_on_button_primary_light

val color_button_secondary_dark = Color(0xFF27509A)
val color_on_button_secondary_dark = Color.White

/**
 * Gets a color from an android theme attr value.
 * Example:
 *
 * ```
 * @Composable
 * fun MyComponent() {
 *       val drawColor = getColor(attr = R.attr.drawColor)
 * }
 * ```
 */
@Composable
fun getColor(attr: Int): Color {
    // Resolves against the theme of the composition's current Context, so the same attr can give
    // different colors under different themes.
    val drawColor = LocalContext.current.getColorFromAttrs(attr = attr)
    // A color resource is loaded through resourceId. A color given as a literal value leaves
    // resourceId at 0, so its data is used directly.
    return if (drawColor.resourceId != 0) {
        colorResource(id = drawColor.resourceId)
    } else {
        // Color(Int) treats data as packed ARGB; an attr that does not resolve leaves data at 0,
        // which gives fully transparent.
        Color(drawColor.data)
    }
}

fun Context.getColorFromAttrs(attr: Int): TypedValue {
    val value = TypedValue()
    // With resolveRefs true, references are followed down to a resourceId. The Boolean result is
    // ignored, so an unknown attr returns an unfilled TypedValue.
    this.theme.resolveAttribute(attr, value, true)
    return value
}

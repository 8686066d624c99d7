/*
 * Binding adapter for the font size options: each option view compares its own scale with the
 * current one and sets both its selected state and its background.
 */
package nl.peldalio.fontsize.view

import android.graphics.Color
import android.view.View
import androidx.databinding.BindingAdapter
import nl.velmevo.core.models.FontScale

private const val SELECTED_BACKGROUND_DAY = 0x1A000000
private const val SELECTED_BACKGROUND_NIGHT = 0x33FFFFFF

/**
 * Marks the option for fontScale as selected when it is the current scale, with a highlight that
 * suits day or night mode; the other options get no highlight.
 */
@BindingAdapter("fontScale", "currentFontScale", "nightMode")
fun setFontScale(view: View, fontScale: FontScale, currentFontScale: FontScale?, nightMode: Boolean) {
    // A null currentFontScale matches no option, so every option is unselected and transparent.
    val selected = fontScale == currentFontScale
    view.isSelected = selected
    view.setBackgroundColor(
        when {
            // Checked first, so night mode only changes the colour of the selected option.
            !selected -> Color.TRANSPARENT
            nightMode -> SELECTED_BACKGROUND_NIGHT
            else -> SELECTED_BACKGROUND_DAY
        }
    )
}

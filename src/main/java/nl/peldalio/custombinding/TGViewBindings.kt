/*
 * Top-level binding adapters for visibility, a themed background and margins given in dp; the
 * margin adapters convert with toPixels and round to whole pixels.
 */
package nl.peldalio.custombinding

import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.databinding.BindingAdapter
import nl.velmevo.core.extensions.getDrawableFromAttribute
import nl.peldalio.extensions.toPixels
import nl.peldalio.extensions.setVisible

/**
 * Shows the view when [show] is true, removes it from the layout (GONE) otherwise.
 */
@BindingAdapter("showView")
fun showView(view: View, show: Boolean) {
    view.setVisible(show)
}

/**
 * Sets the background to the drawable the theme attribute [attr] points at; 0 clears it.
 */
@BindingAdapter("backgroundDrawableAttr")
fun setBackgroundDrawableAttr(view: View, @AttrRes attr: Int) {
    view.background = if (attr == 0) null else view.context.getDrawableFromAttribute(attr)
}

/**
 * Top margin in dp.
 */
@BindingAdapter("topMargin")
fun setTopMargin(view: View, margin: Int) {
    // A view whose parent does not supply margin layout params is left unchanged.
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // Math.round turns a converted 10.5 into 11 and 10.4 into 10.
    params.topMargin = Math.round(margin.toPixels(view.context))
    // Assigning the params back makes the view request a new layout; changing the field alone
    // would not be applied until something else triggered a layout.
    view.layoutParams = params
}

/**
 * Bottom margin in dp.
 */
@BindingAdapter("bottomMargin")
fun setBottomMargin(view: View, margin: Int) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.bottomMargin = Math.round(margin.toPixels(view.context))
    view.layoutParams = params
}

package nl.peldalio.custombinding

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.databinding.BindingAdapter
import nl.peldalio.utils.TGUtils

/**
 * Binding adapters for plain views, used by the generated bindings as TGViewBindingsKt.
 */
@BindingAdapter("showView")
fun showView(view: View, show: Boolean) {
    view.visibility = if (show) View.VISIBLE else View.GONE
}

/** Sets the drawable that the theme attribute attr points at as the view's background. */
@BindingAdapter("backgroundDrawableAttr")
fun setBackgroundDrawableAttr(view: View, @AttrRes attr: Int) {
    view.background = TGUtils.getDrawableFromAttribute(view.context, attr)
}

/** The margin is given in dp. */
@BindingAdapter("topMargin")
fun setTopMargin(view: View, marginDp: Int) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = dpToPx(view, marginDp)
    view.layoutParams = params
}

/** The margin is given in dp. */
@BindingAdapter("bottomMargin")
fun setBottomMargin(view: View, marginDp: Int) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.bottomMargin = dpToPx(view, marginDp)
    view.layoutParams = params
}

private fun dpToPx(view: View, dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), view.resources.displayMetrics).toInt()

/*
 * A text view that shows a fixed string resource, styled by default through the theme_premium_view
 * theme attribute.
 */
package nl.velmevo.coreui.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import nl.velmevo.core.R

class PremiumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = R.attr.theme_premium_view) :
        AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        text = context.getString(R.string.peldalio_extra)
    }
}

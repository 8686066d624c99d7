/*
 * Supplies a button whose label is set in code from a string resource.
 */
package nl.velmevo.coreui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import nl.velmevo.core.R

/**
 * The toolbar's subscribe button (the action view of the header's subscribe item): a button with
 * its word.
 */
class HeaderSubscribeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        AppCompatButton(context, attrs) {

    init {
        // Set after the superclass has applied the XML attributes, so this text replaces any text
        // given in the layout.
        text = context.getString(R.string.toolbar_abonneer_button)
    }
}

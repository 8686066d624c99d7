/*
 * Shows a three-way font size picker whose buttons report a FontScale through one listener. The
 * displayed state comes only from setFontSizeSelection. A tap does not mark its own button, so the
 * caller has to push the new selection back for the view to change.
 */
package nl.velmevo.coreui.font

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import nl.velmevo.core.models.FontScale
import nl.velmevo.coreui.databinding.ViewFontSizeBinding

/**
 * Three font size buttons (small, medium, large). A tap reports the scale to the listener; the
 * selected button is marked through [setFontSizeSelection].
 */
class FontSizeSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewFontSizeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until a listener is set, so taps before then are ignored; a later call replaces the
     * earlier listener.
     */
    private var listener: ((FontScale) -> Unit)? = null

    init {
        binding.smallFontScaleLayout.setOnClickListener { listener?.invoke(FontScale.SMALL) }
        binding.mediumFontScaleLayout.setOnClickListener { listener?.invoke(FontScale.MEDIUM) }
        binding.largeFontScaleLayout.setOnClickListener { listener?.invoke(FontScale.LARGE) }
    }

    fun setFontSizeSelectionListener(listener: (FontScale) -> Unit) {
        this.listener = listener
    }

    fun setFontSizeSelection(selection: FontScaleSelection) {
        binding.smallFontScaleLayout.isSelected = selection.fontScale == FontScale.SMALL
        binding.mediumFontScaleLayout.isSelected = selection.fontScale == FontScale.MEDIUM
        binding.largeFontScaleLayout.isSelected = selection.fontScale == FontScale.LARGE
        // Puts night mode on the root's activated state, separate from the selected state of each
        // button.
        binding.root.isActivated = selection.isNightModeEnabled
    }
}

/*
 * Wraps three clickable layouts from LayoutFontSizeSelectionBinding. A click only reports its
 * FontScale through onFontScaleSelected, and setFontScale is the only place the selected state
 * changes. The host must therefore call setFontScale after a choice for the marking to move.
 */
package nl.velmevo.info.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import nl.velmevo.core.models.FontScale
import nl.velmevo.info.databinding.LayoutFontSizeSelectionBinding

/**
 * Small, medium and large font buttons of the settings screen; the chosen one is marked selected.
 */
class FontSizeSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot true adds the inflated layout as this FrameLayout's child.
     */
    private val binding = LayoutFontSizeSelectionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until the host sets it; clicks before then do nothing.
     */
    var onFontScaleSelected: ((FontScale) -> Unit)? = null

    init {
        binding.smallFontScaleLayout.setOnClickListener { onFontScaleSelected?.invoke(FontScale.SMALL) }
        binding.mediumFontScaleLayout.setOnClickListener { onFontScaleSelected?.invoke(FontScale.MEDIUM) }
        binding.largeFontScaleLayout.setOnClickListener { onFontScaleSelected?.invoke(FontScale.LARGE) }
    }

    fun setFontScale(fontScale: FontScale) {
        binding.smallFontScaleLayout.isSelected = fontScale == FontScale.SMALL
        binding.mediumFontScaleLayout.isSelected = fontScale == FontScale.MEDIUM
        binding.largeFontScaleLayout.isSelected = fontScale == FontScale.LARGE
    }
}

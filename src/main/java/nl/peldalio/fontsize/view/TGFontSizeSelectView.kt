/*
 * A FrameLayout that hosts the font size layout through data binding; the caller supplies the view
 * model, and the binding reads it.
 */
package nl.peldalio.fontsize.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import nl.peldalio.databinding.FontSizeSelectViewBinding
import nl.peldalio.settings.TGFontScaleSettingsViewModel

/**
 * The small/medium/large text size choice (font_size_select_view), bound to the font scale
 * settings view model it is given.
 */
class TGFontSizeSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached in the initializer, so the child views exist before setViewModel can
     * be called.
     */
    private val binding = FontSizeSelectViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setViewModel(viewModel: TGFontScaleSettingsViewModel?) {
        binding.setViewModel(viewModel)
        // Applies the new view model at once instead of on the next frame, so the options reflect
        // it when setViewModel returns.
        binding.executePendingBindings()
    }
}

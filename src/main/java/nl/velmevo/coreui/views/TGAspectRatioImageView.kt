/*
 * Sizes an image view from its width. The ratio comes from XML or setAspectRatio, and onMeasure
 * replaces the height after the normal pass.
 */
package nl.velmevo.coreui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import nl.velmevo.core.R

/**
 * An image view whose height follows its measured width times the inverse of [aspectRatio]
 * (width / height). A ratio of 0 or less leaves the normal measurement.
 */
class TGAspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var aspectRatio: Float = 0f

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.TGAspectRatioImageView, 0, 0).apply {
            try {
                // When aspectRatioEnabled is false the XML ratio is skipped and stays 0, but
                // setAspectRatio can still set one later.
                if (getBoolean(R.styleable.TGAspectRatioImageView_aspectRatioEnabled, true)) {
                    aspectRatio = getFloat(R.styleable.TGAspectRatioImageView_aspectRatio, 0f)
                }
            } finally {
                recycle()
            }
        }
    }

    fun setAspectRatio(ratio: Float) {
        // Only a changed ratio triggers requestLayout, so setting the same value again costs no
        // layout pass.
        if (aspectRatio != ratio) {
            aspectRatio = ratio
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio > 0f && measuredWidth > 0) {
            // Width 300 with ratio 1.5 gives height 200; the height spec is not consulted here, so
            // a parent's height limit does not apply.
            setMeasuredDimension(measuredWidth, (measuredWidth / aspectRatio).toInt())
        }
    }
}

/*
 * Measures from the width spec's size alone, whatever its mode, and scales the drawable's
 * intrinsic height to that width. A missing drawable, or one with no intrinsic size, falls back to
 * normal measuring.
 */
package nl.peldalio.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that takes its measured width and derives its height from the loaded drawable's
 * aspect ratio, so banners of any size show uncropped. Without a drawable it measures as usual.
 */
class AutoHeightImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        if (d == null || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // Integer maths truncates: width 1080 with a 1200×400 drawable gives 1080 × 400 / 1200 =
        // 360.
        val height = width * d.intrinsicHeight / d.intrinsicWidth
        setMeasuredDimension(width, height)
    }
}

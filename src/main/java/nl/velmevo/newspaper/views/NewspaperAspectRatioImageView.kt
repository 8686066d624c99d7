/*
 * Image view that, when enabled, replaces its measured size so that one side keeps its measured
 * value and the other follows the aspect ratio. XML attributes are read once through
 * initAttributes from the init block. Each property setter ignores an equal value and otherwise
 * requests a layout. onMeasure reads all three properties after the normal measurement.
 */
package nl.velmevo.newspaper.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.IntDef
import androidx.appcompat.widget.AppCompatImageView
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import nl.velmevo.newspaper.R

/**
 * A subclass of AppcompatImageView that introduces an aspect ratio to determine the bitmap size
 */
open class NewspaperAspectRatioImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatImageView(context, attrs, defStyle) {
    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // defStyle is passed as the default style attribute with no default style resource. The
        // TypedArray must be recycled once read.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TGNewspaperAspectRatioImageView, defStyle, 0)
        // Set before aspectRatioEnabled, so while that is still false the ratio setter skips
        // requestLayout.
        aspectRatio = attributes.getFloat(R.styleable.TGNewspaperAspectRatioImageView_aspectRatio, 1f)
        aspectRatioEnabled = attributes.getBoolean(R.styleable.TGNewspaperAspectRatioImageView_aspectRatioEnabled, false)
        // When the attribute is absent, WIDTH is used.
        @DominantMeasurement val dominantIndex = attributes.getInt(R.styleable.TGNewspaperAspectRatioImageView_dominantMeasurement, WIDTH)
        // The field starts at 0, which equals WIDTH, so the setter returns early and skips
        // requestLayout for WIDTH.
        dominantMeasurement = dominantIndex
        // After recycle the TypedArray goes back to the pool and must not be read again.
        attributes.recycle()
    }

    /**
     * The aspect ratio to be used. Defaults to 1.
     */
    var aspectRatio = 1.0f
        set(aspectRatio) {
            // An equal value changes nothing. A relayout is only needed while the ratio is
            // actually applied.
            if (aspectRatio == this.aspectRatio) return
            field = aspectRatio
            if (aspectRatioEnabled) requestLayout()
        }

    /**
     * Defines whether the aspect ratio should be taken into account when measuring this view.
     * Defaults to false
     */
    var aspectRatioEnabled = false
        set(aspectRatioEnabled) {
            if (aspectRatioEnabled == this.aspectRatioEnabled) return
            field = aspectRatioEnabled
            // Toggling decides whether onMeasure changes the size at all, so a relayout is always
            // requested, unlike for aspectRatio.
            requestLayout()
        }
    @get:DominantMeasurement
    /**
     * The dominantMeasurement, either [NewspaperAspectRatioImageView.WIDTH] or [NewspaperAspectRatioImageView.HEIGHT]. Dominant
     * meaning which measured side is kept when the aspect ratio is applied to calculate the resulting size.
     * Defaults to [WIDTH].
     *
     * With [WIDTH] the height becomes measuredWidth / aspectRatio, with [HEIGHT] the width becomes
     * measuredHeight * aspectRatio.
     *
     * @return the dominant measurement to be used.
     */
    @DominantMeasurement
    var dominantMeasurement: Int = 0
        set(dominantMeasurement){
            // No range check here: any int is stored, and a value other than WIDTH or HEIGHT only
            // fails later in onMeasure.
            if (dominantMeasurement == this.dominantMeasurement) return
            field = dominantMeasurement
            requestLayout()
        }

    /**
     * {@inheritDoc}
     * <br></br>
     * Overriden to scale the bitmap to the aspect ratio given
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super runs first so measuredWidth and measuredHeight hold the normal measurement, which
        // is then replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // When disabled, super's measurement stands unchanged.
        if (!aspectRatioEnabled) return
        // Any value other than WIDTH or HEIGHT throws here, but only while aspectRatioEnabled is
        // true.
        val (width, height) = when (dominantMeasurement) {
            WIDTH -> {
                val measuredWidth = measuredWidth
                val width = measuredWidth
                // With width 300 and ratio 1.5 the height is 200. toInt truncates, and a ratio of
                // 0 gives Infinity, which becomes Int.MAX_VALUE.
                val height = (measuredWidth / aspectRatio).toInt()
                width to height
            }
            HEIGHT -> {
                val measuredHeight = measuredHeight
                // With height 200 and ratio 1.5 the width is 300. The fraction is truncated.
                val width = (measuredHeight * aspectRatio).toInt()
                val height = measuredHeight
                width to height
            }
            else -> throw IllegalStateException("Unknown measurement value $dominantMeasurement")
        }
        // The derived side is not clamped to the measure spec, so it can exceed what the parent
        // offered.
        setMeasuredDimension(width, height)
    }

    companion object {
        /**
         * initAttributes compares these against the raw int read from XML, so the attribute values
         * must map to 0 and 1.
         */
        const val WIDTH = 0
        const val HEIGHT = 1

        /**
         * With SOURCE retention this is a lint check only; nothing enforces it at runtime, which
         * is why onMeasure keeps an else branch.
         */
        @IntDef(WIDTH, HEIGHT)
        @Retention(AnnotationRetention.SOURCE)
        annotation class DominantMeasurement
    }

    /**
     * Property initializers and init blocks run in declaration order. This block comes last so the
     * XML values replace the field defaults instead of being reset by them.
     */
    init {
        initAttributes(context, attrs, defStyle)
    }
}

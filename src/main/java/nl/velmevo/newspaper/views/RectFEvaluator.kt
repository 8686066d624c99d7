package nl.velmevo.newspaper.views

import android.animation.TypeEvaluator
import android.graphics.RectF

// Interpolates left, top, right and bottom of a RectF
class RectFEvaluator : TypeEvaluator<RectF> {
    /**
     * When null, every evaluate call returns a new RectF.
     */
    private var reuseRect: RectF? = null

    // When this evaluator is called, the same RectF instance is reused for every result.
    // Do not use this constructor if you are going to store the results
    // or if you are using the animation in different threads.
    constructor(reuseRect: RectF) {
        this.reuseRect = reuseRect
    }

    constructor() {

    }

    override fun evaluate(fraction: Float, startValue: RectF, endValue: RectF): RectF {
        // Each edge is interpolated linearly. For example, left going from 0 to 100 at fraction
        // 0.25 gives 25.
        val left = startValue.left + ((endValue.left - startValue.left) * fraction)
        val top = startValue.top + ((endValue.top - startValue.top) * fraction)
        val right = startValue.right + ((endValue.right - startValue.right) * fraction)
        val bottom = startValue.bottom + ((endValue.bottom - startValue.bottom) * fraction)

        val r = reuseRect
        if (r != null) {
            // Update the range of the existing rect and re-use it
            // Note that if this animation runs twice, the same RectF is re-used
            r.set(left, top, right, bottom)
            // The same instance is overwritten on the next call, so callers must copy it to keep a
            // value.
            return r
        } else {
            // Create a range from the calculated values
            return RectF(left, top, right, bottom)
        }
    }
}

/*
 * An exact height spec is passed on unchanged. Otherwise every current child is measured with the
 * pager's width spec and no height limit, and the pager takes exactly the tallest result: pages of
 * 300 and 420 px give 420. With no children, the height becomes 0.
 */
package nl.peldalio.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that can be laid out with a wrap_content height: it takes the height of its tallest page.
 */
class TGAspectRatioViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        var tallest = 0
        for (index in 0 until childCount) {
            val child: View = getChildAt(index)
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            tallest = maxOf(tallest, child.measuredHeight)
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(tallest, MeasureSpec.EXACTLY))
    }
}

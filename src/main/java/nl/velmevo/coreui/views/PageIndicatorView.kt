/*
 * Draws a row of dot indicators for a ViewPager2 and keeps the dot of the selected page
 * highlighted. Colours, dot size and spacing are read from XML attributes once, at construction,
 * into two shared oval drawables and two pixel sizes. attachTo must be called with a pager whose
 * adapter is already set: it builds one ImageView per item and registers a page-change callback.
 * Swipes and taps on a dot both end in onPageSelected, which calls highlightPage to swap drawables
 * and record positions, and clear unregisters the callback.
 */
package nl.velmevo.coreui.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import nl.velmevo.coreui.R

class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by attachTo, and checked with isInitialized before use, so clear and dot taps do
     * nothing when no pager is attached.
     */
    private lateinit var pager: ViewPager2
    private lateinit var activeIndicatorBackground: Drawable
    private lateinit var inactiveIndicatorBackground: Drawable
    private var indicatorPadding: Int = 0
    private var indicatorSize: Int = 0
    /**
     * Updated by highlightPage, with previousPosition keeping the value it replaced.
     */
    var currentPosition = 0
    private var previousPosition = 0
    var isSnapEnable = false

    private val pagingCallbacks = PagingCallbacks()

    init {
        loadStyle(attrs)

        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
    }

    /**
     * Pager selections from swipes and from dot taps through setCurrentItem both arrive here.
     */
    private val pageChanged = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            highlightPage(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    fun attachTo(pager: ViewPager2) {
        this.pager = pager
        pager.registerOnPageChangeCallback(pageChanged)
        // With no adapter no dots are built, and the item count is read only now, so later adapter
        // changes are not shown.
        pager.adapter?.let {
            addIndicators(it.itemCount)
            // Highlights index 0, not the pager's current item.
            highlightPage()
        }
    }

    private fun loadStyle(attrs: AttributeSet?) {
        val attributes: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView, 0, 0)

        activeIndicatorBackground = createIndicatorDrawable(
            attributes.getColor(
                R.styleable.PageIndicatorView_activeIndicatorColor,
                Color.LTGRAY
            )
        )
        inactiveIndicatorBackground = createIndicatorDrawable(
            attributes.getColor(
                R.styleable.PageIndicatorView_inactiveIndicatorColor,
                Color.WHITE
            )
        )

        indicatorPadding = resources.getDimension(
            attributes.getResourceId(
                R.styleable.PageIndicatorView_indicatorPadding,
                nl.velmevo.core.R.dimen.spacing_10
            )
        ).toInt()
        // The stored size includes the padding: an 8px dot with 10px padding gives an 18px view
        // whose 5px inset on each side leaves 8px for the dot.
        indicatorSize = resources.getDimension(
            attributes.getResourceId(
                R.styleable.PageIndicatorView_indicatorSize,
                nl.velmevo.core.R.dimen.size_8
            )
        )
            .toInt() + indicatorPadding

        attributes.recycle()
    }

    private fun createIndicatorDrawable(@ColorInt color: Int): Drawable =
        GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            cornerRadii =
                floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            setColor(color)
        }

    fun clear() {
        // Only unregister when a pager has been attached
        if (::pager.isInitialized) {
            pager.unregisterOnPageChangeCallback(pageChanged)
        }
    }

    private fun addIndicators(pages: Int) {
        // Clearing first keeps repeated attachTo calls from stacking dots.
        removeAllViews()

        val padding = indicatorPadding / 2
        for (x in 0 until pages) {
            val view = ImageView(context)
            val layoutParams = LayoutParams(indicatorSize, indicatorSize)
            view.setPadding(padding, padding, padding, padding)
            view.layoutParams = layoutParams
            view.setImageDrawable(inactiveIndicatorBackground)
            view.setOnClickListener {
                if (::pager.isInitialized) {
                    pager.setCurrentItem(x)
                }
            }
            addView(view)
        }
    }

    fun highlightPage(position: Int = 0) {
        val totalChildren = childCount
        for (x in 0 until totalChildren) {
            // The cast relies on every child being an ImageView added by addIndicators.
            val imageView = getChildAt(x) as ImageView
            imageView.setImageDrawable(
                when (x) {
                    position -> activeIndicatorBackground
                    else -> inactiveIndicatorBackground
                }
            )
        }

        previousPosition = currentPosition
        currentPosition = position
        pagingCallbacks.onPageChanged(position)
    }

    data class PagingCallbacks(var onPageChanged: (Int) -> Unit = {})
}

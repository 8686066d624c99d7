/*
 * Shows one newspaper reader page in a zoomable, tiled image view, loads its preview through
 * Glide, and turns single taps into article or advertisement callbacks. initialisePage must be
 * called first: it recycles the previous image, stores the page and starts a load into a target
 * that feeds this view. navigateToPageHalf stores the requested half, and onReady applies it if
 * the image was not ready yet. Moving the center reports which half is in view through
 * onPageFocusChanged.
 */
package nl.velmevo.newspaper.ui.reader.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

import nl.velmevo.core.R
import nl.velmevo.newspaper.extensions.toRegion
import nl.velmevo.newspaper.glide.GlideApp
import nl.velmevo.newspaper.glide.SubsamplingScaleImageViewTarget
import nl.velmevo.newspaper.glide.loadPreview
import nl.velmevo.newspapernew.models.content.PageFrame
import nl.velmevo.newspapernew.models.content.PageFrameRegion
import nl.velmevo.newspapernew.models.content.ReaderPage
import nl.velmevo.newspapernew.models.content.ReaderSectionPage
import nl.velmevo.newspapernew.models.content.ReaderSpreadPage
import nl.velmevo.newspapernew.models.ui.PageHalf
import nl.velmevo.newspaper.utils.PerformanceIndicator

class PageReaderView(context: Context, attr: AttributeSet? = null) : SubsamplingScaleImageView(context, attr) {

    companion object {
        @JvmField
        @Deprecated("")
        val DEBUG_PAINT: Paint? = null
    }

    /**
     * Only initialisePage sets this; while it is null, taps are not consumed.
     */
    var page: ReaderPage? = null
        private set
    /**
     * Kept so that onReady can scroll to a half that was requested before the image finished
     * loading.
     */
    private var pageHalf: PageHalf? = null
    private var target: SubsamplingScaleImageViewTarget? = null
    var onArticleClickListener: OnArticleClickListener? = null
    var onPageFocusChanged: (PageHalf) -> Unit = {}
    private val gestureDetector: GestureDetector

    init {
        setDebug(false)
        setEagerLoadingEnabled(false)
        setMinimumTileDpi(PerformanceIndicator.getTileDpi(context))
        setOnStateChangedListener(object : SubsamplingScaleImageView.OnStateChangedListener {
            override fun onCenterChanged(newCenter: PointF, origin: Int) {
                // The center is in source pixels, so with sWidth 2000 a center x of 999 reports
                // LEFT and 1000 reports RIGHT; SINGLE is never reported from here.
                val center = sWidth / 2
                val newPageHalf = if (newCenter.x < center) PageHalf.LEFT else PageHalf.RIGHT
                onPageFocusChanged(newPageHalf)
            }

            override fun onScaleChanged(newScale: Float, origin: Int) {
                // nothing
            }
        })
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                val page = page ?: return false
                return if (isReady) {
                    // A frame is kept if any of its regions, mapped to view coordinates at the
                    // current zoom and pan, contains the tap point, so the contours are rebuilt on
                    // every tap.
                    val pageFrames = page.page.frames.filter { pageFrame ->
                        pageFrame.frameRegions
                            .map { buildContourPath(page, it).toRegion() }
                            .any { region -> region.contains(e.x.toInt(), e.y.toInt()) }
                    }
                    // when several frames contain the tap, take the one with the shortest contour
                    val pageFrameOnPaper = pageFrames.minByOrNull { pageFrame ->
                        pageFrame.frameRegions.map {
                            // Each frame scores the perimeter of its longest region, and a frame
                            // without regions scores 0.
                            PathMeasure(buildContourPath(page, it), true).length
                        }.maxOrNull() ?: 0F
                    }
                    // A hit frame that is neither content nor an advertisement returns false, the
                    // same as no hit.
                    if (pageFrameOnPaper != null) {
                        if (pageFrameOnPaper.content) {
                            onArticleClickListener?.onArticleClicked(page, pageFrameOnPaper)
                            return true
                        } else if (pageFrameOnPaper.isAdvertisement) {
                            onArticleClickListener?.onAdvertisementClicked(page, pageFrameOnPaper)
                            return true
                        }
                    }
                    return false
                } else {
                    false
                }
            }
        })
    }

    private fun buildContourPath(page: ReaderPage, region: PageFrameRegion): Path {
        val path = Path()

        // Contour points are fractions of the source size; (0.5, 0.25) on a 2000 by 3000 image
        // becomes source point (1000, 750) before mapping to the view.
        val contour = region.getContourRelativePositions(page.isSpread)
        if (contour.isNotEmpty()) {
            val coordinates = ArrayList<PointF>()

            for (point in contour) {
                // Points for which sourceToViewCoord returns null are left out of the outline.
                sourceToViewCoord(point.first * sWidth, point.second * sHeight)?.let { coordinates.add(it) }
            }

            val first = coordinates.first()
            path.moveTo(first.x, first.y)

            for (point in coordinates.drop(1)) {
                path.lineTo(point.x, point.y)
            }

            // The final line back to the first point closes the polygon, so both the region test
            // and PathMeasure see a closed shape.
            path.lineTo(first.x, first.y)
        }

        return path
    }

    private fun scrollToPageHalf(pageHalf: PageHalf) {
        // The current scale is kept; LEFT and SINGLE center on source x 0, and RIGHT centers on
        // the full source width.
        val center = when (pageHalf) {
            PageHalf.SINGLE, PageHalf.LEFT -> PointF(0F, 0F)
            PageHalf.RIGHT -> PointF(sWidth.toFloat(), 0F)
        }
        setScaleAndCenter(scale, center)
    }

    fun initialisePage(page: ReaderPage) {
        recycle()
        this.page = page
        // Spread pages, meaning a spread page or a section page flagged as spread, use the section
        // preview width and 6 for setMinimumScaleType. Other pages use the main preview width and
        // 1.
        val (dpi, targetWidth) = when {
            page is ReaderSpreadPage -> 6 to resources.getDimensionPixelSize(R.dimen.section_preview_item_width)
            page is ReaderSectionPage && page.isSpread -> 6 to resources.getDimensionPixelSize(R.dimen.section_preview_item_width)
            else -> 1 to resources.getDimensionPixelSize(R.dimen.main_section_preview_item_width)
        }
        val targetHeight = resources.getDimensionPixelSize(R.dimen.main_section_preview_item_height)

        setMinimumScaleType(dpi)
        val target = SubsamplingScaleImageViewTarget(page, this).also {
            // The target is stored so that recycle can clear this Glide request when the view is
            // reused.
            this.target = it
        }
        GlideApp.with(this)
            .loadPreview(page)
            .override(targetWidth, targetHeight)
            .into(target)
    }

    fun navigateToPageHalf(pageHalf: PageHalf) {
        this.pageHalf = pageHalf
        // Before the image is ready, the half is only stored and onReady scrolls to it.
        if (isReady) {
            scrollToPageHalf(pageHalf)
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onReady() {
        super.onReady()
        val pageFrameId = pageHalf
        if (pageFrameId != null) {
            scrollToPageHalf(pageFrameId)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees each event first, and a tap it consumes is not passed on to the base
        // view's pan and zoom handling.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    override fun recycle() {
        // Clears the pending or finished load before the base class releases its image state.
        GlideApp.with(this)
            .clear(target)
        super.recycle()
    }

    interface OnArticleClickListener {
        fun onArticleClicked(page: ReaderPage, pageFrame: PageFrame)
        fun onAdvertisementClicked(page: ReaderPage, pageFrame: PageFrame)
    }
}

/*
 * Shows a newspaper page in a zoomable, tiled image view and turns confirmed single taps into
 * article or advertisement callbacks. `initialisePage` releases the previous load, stores the
 * page, chooses a minimum scale type and preview size, and starts a Glide load into a target kept
 * for `recycle`. `navigateToPageHalf` saves the requested half and centers on it at once if the
 * image is ready, otherwise `onReady` does it later. Touches go to a `GestureDetector` first. Each
 * tap rebuilds frame contours in view coordinates to find the frame hit. Center changes report
 * which half of the source image has focus.
 */
package nl.peldalio.newspaper.ui.reader.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import nl.peldalio.R
import nl.peldalio.newspaper.TGPerformanceIndicator
import nl.peldalio.newspaper.extensions.toRegion
import nl.peldalio.newspaper.glide.GlideApp
import nl.peldalio.newspaper.glide.SubsamplingScaleImageViewTarget
import nl.peldalio.newspaper.glide.loadPreview
import nl.peldalio.newspaper.models.content.TGPageFrame
import nl.peldalio.newspaper.models.content.TGPageFrameRegion
import nl.peldalio.newspaper.models.content.TGReaderPage
import nl.peldalio.newspaper.models.content.TGReaderSectionPage
import nl.peldalio.newspaper.models.content.TGReaderSpreadPage
import nl.peldalio.newspaper.models.ui.TGPageHalf

/**
 * Displays a newspaper page and reports taps on its article and advertisement frames.
 */
class TGPageReaderView constructor(
    context: Context,
    attr: AttributeSet? = null
) : SubsamplingScaleImageView(context, attr) {

    /**
     * Kept so that `onReady` can apply a half that was requested before the image finished
     * loading.
     */
    private var pageHalf: TGPageHalf? = null
    /**
     * Set only by `initialisePage`; while it is null, taps and debug drawing do nothing.
     */
    var page: TGReaderPage? = null
        private set
    /**
     * Held so that `recycle` can clear this Glide request before a new page is loaded.
     */
    private var pageTarget: SubsamplingScaleImageViewTarget? = null

    private val gestureDetector: GestureDetector

    /**
     * Receives only LEFT or RIGHT, from `onCenterChanged`.
     */
    var onPageFocusChanged: (TGPageHalf) -> Unit = {}
    var onArticleClickListener: OnArticleClickListener? = null

    /**
     * Scales each relative contour point by the source size and converts it to view coordinates,
     * then joins the points into a closed outline. For example, relX 0.25 with sWidth 2000 gives
     * source x 500 before conversion. When the region has no positions, the result is an empty
     * Path.
     */
    private fun buildContourPath(page: TGReaderPage, region: TGPageFrameRegion): Path {
        return Path().apply {
            val positions = region.getContourRelativePositions(page.isSpread())
            if (!positions.isEmpty()) {
                val viewPositions = positions.mapNotNull { (relX, relY) ->
                    val x = sWidth * relX
                    val y = sHeight * relY
                    sourceToViewCoord(x, y)
                }

                viewPositions.first().run {
                    moveTo(x, y)
                }

                viewPositions.drop(1).forEach {
                    lineTo(it.x, it.y)
                }

                // Returning to the first point closes the outline for hit testing and length
                // measurement.
                viewPositions.first().run {
                    lineTo(x, y)
                }
            }
        }
    }

    init {
        setDebug(DEBUG)
        // With eager loading off, the library waits until a gesture or animation ends before
        // loading tiles.
        setEagerLoadingEnabled(false)
        setMinimumTileDpi(TGPerformanceIndicator.getTileDpi(context))
        setOnStateChangedListener(object : SubsamplingScaleImageView.OnStateChangedListener {
            override fun onScaleChanged(newScale: Float, origin: Int) {
                // Noop
            }

            override fun onCenterChanged(newCenter: PointF, origin: Int) {
                // Compares the center with half the source width. With sWidth 2000, a center x of
                // 999 gives LEFT and 1000 gives RIGHT.
                val pageFocus = if (newCenter.x < sWidth / 2) TGPageHalf.LEFT else TGPageHalf.RIGHT
                onPageFocusChanged(pageFocus)
            }

        })



        // Assigned here because the val is declared without an initializer.
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                page?.let { page ->
                    if (isReady) {
                        // Uses the longest closed contour among the frame's regions as its size,
                        // or 0 when the frame has no regions.
                        fun TGPageFrame.maxContourLength(): Float {
                            return frameRegions.map { region ->
                                val path = buildContourPath(page, region)
                                PathMeasure(path, true).length
                            }.max() ?: 0f
                        }

                        // Of all frames under the tap, the one with the smallest contour wins
                        page.page.frames
                            .filter { frame ->
                                frame.frameRegions.map { region ->
                                    val path = buildContourPath(page, region)
                                    // Tap coordinates are truncated to whole pixels for the Region
                                    // containment test.
                                    path.toRegion()
                                }.any { it.contains(e.x.toInt(), e.y.toInt()) }
                            }
                            .minBy {
                                it.maxContourLength()
                            }
                            ?.let {
                                // A frame that is neither content nor an advertisement falls
                                // through to `return false`.
                                when {
                                    it.content -> {
                                        onArticleClickListener?.onArticleClicked(page, it)
                                        return true
                                    }
                                    it.isAdvertisement -> {
                                        onArticleClickListener?.onAdvertisementClicked(page, it)
                                        return true
                                    }
                                }
                            }
                    }
                }

                // Reached when there is no page, the view is not ready, no frame is under the tap,
                // or the hit frame is neither kind.
                return false
            }
        })
    }

    /**
     * Keeps the current scale and centers on x 0 for SINGLE or LEFT, or on x sWidth for RIGHT,
     * with y at 0.
     */
    private fun centerOnPageHalf(pageHalf: TGPageHalf) {
        val x = when (pageHalf) {
            TGPageHalf.SINGLE, TGPageHalf.LEFT -> 0f
            TGPageHalf.RIGHT -> sWidth.toFloat()
        }
        setScaleAndCenter(scale, PointF(x, 0f))
    }

    fun initialisePage(page: TGReaderPage) {
        // Clears the previous Glide target and the view's image state before the new page replaces
        // them.
        this.recycle()

        this.page = page

        // Spread pages, including section pages that are spreads, get minimum scale type 6 and the
        // section preview width. All other pages get type 1 and the main preview width.
        val minScaleTypeAndPreviewWidth = if (page is TGReaderSpreadPage) {
            6 to resources.getDimensionPixelSize(R.dimen.section_preview_item_width)
        } else if (page is TGReaderSectionPage) {
            if (page.isSpread()) {
                6 to resources.getDimensionPixelSize(R.dimen.section_preview_item_width)
            } else {
                1 to resources.getDimensionPixelSize(R.dimen.main_section_preview_item_width)
            }
        } else {
            1 to resources.getDimensionPixelSize(R.dimen.main_section_preview_item_width)
        }

        val (minimumScaleType, previewWidth) = minScaleTypeAndPreviewWidth
        // Every page type uses the same preview height.
        val previewHeight = resources.getDimensionPixelSize(R.dimen.main_section_preview_item_height)

        setMinimumScaleType(minimumScaleType)

        val target = SubsamplingScaleImageViewTarget(page, this)
        pageTarget = target
        GlideApp.with(this)
            .loadPreview(page)
            .override(previewWidth, previewHeight)
            .into(target)
    }

    fun navigateToPageHalf(pageHalf: TGPageHalf) {
        // Stored even when the image is not ready, so that `onReady` can center on it later.
        this.pageHalf = pageHalf
        if (isReady) {
            centerOnPageHalf(pageHalf)
        }
    }

    /**
     * The debug branch builds a new Path for each region on every draw.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Outlines every frame region in red, to check that contours match the image.
        if (DEBUG && isReady) {
            page?.let { page ->
                page.page.frames
                    .flatMap { it.frameRegions }
                    .map { region ->
                        val path = buildContourPath(page, region)
                        canvas.drawPath(path, DEBUG_PAINT as Paint)
                    }
            }
        }
    }

    /**
     * Applies any half requested through `navigateToPageHalf` before the image became ready.
     */
    override fun onReady() {
        super.onReady()
        pageHalf?.let { pageHalf ->
            centerOnPageHalf(pageHalf)
        }
    }

    /**
     * When the detector reports the event as handled, the image view does not receive it.
     * Otherwise its pan and zoom handling runs.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean =
        gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)

    override fun recycle() {
        GlideApp.with(this).clear(pageTarget)
        super.recycle()
    }

    /**
     * Implemented by the host to receive the page and the frame that was tapped.
     */
    interface OnArticleClickListener {
        fun onArticleClicked(page: TGReaderPage, pageFrame: TGPageFrame)
        fun onAdvertisementClicked(page: TGReaderPage, pageFrame: TGPageFrame)
    }

    companion object {
        @JvmField
        val DEBUG = false
        @JvmField
        val DEBUG_PAINT: Paint? = if (DEBUG) Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = 4f
            color = Color.RED
        } else null
    }

}

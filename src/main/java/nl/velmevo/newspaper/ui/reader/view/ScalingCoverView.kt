/*
 * Switches a reader between a single-page pager and an overview list, using a cover image to
 * bridge the two. On a pinch, the view measures the current page's preview in the list and a
 * page-sized rect over the pager, copies the preview's image into the cover, then scales and moves
 * the cover between those rects as the fingers move. Progress 0 shows the pager and 1 the list; on
 * release or a page tap an AnimatorSet carries the cover to an end. Touches the transition does
 * not use go to the list or the pager, and position and mode survive state saving.
 */
package nl.velmevo.newspaper.ui.reader.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.math.MathUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import nl.velmevo.newspaper.R
import nl.velmevo.newspapernew.models.content.ReaderData
import nl.velmevo.newspapernew.models.content.ReaderPage
import nl.velmevo.newspapernew.models.content.ReaderSectionPage
import nl.velmevo.newspapernew.models.content.ReaderSinglePage
import nl.velmevo.newspapernew.models.content.ReaderSpreadPage
import nl.velmevo.newspapernew.models.ui.PageHalf
import nl.velmevo.newspaper.ui.reader.ITGPageNavigator
import nl.velmevo.newspaper.ui.reader.BasePageViewHolder
import nl.velmevo.newspaper.views.RectFEvaluator
import nl.velmevo.newspapernew.views.scroll.VelmevoRecyclerView

import kotlin.math.min

/**
 * View which contains both a [RecyclerView] and a [ViewPager2].
 *
 * Depending on a pinch gesture it can switch between the two.
 */
class ScalingCoverView : FrameLayout, ITGPageNavigator, ValueAnimator.AnimatorUpdateListener {

    /**
     * Told when the pager or the list becomes the shown view, and of every progress value in
     * between.
     */
    interface StateListener {
        fun onShowPage()
        fun onShowGrid()
        fun onScaleProgressChanged(progress: Float)
    }

    /**
     * Users of this class should provide a reader data object.
     */
    var readerData: ReaderData? = null
    /**
     * Both children are looked up by id on every access, so the layout must contain them; the !!
     * assertion throws when one is missing.
     */
    val readerPager: ViewPager2 get() = findViewById<ViewPager2>(R.id.readerPager)!!
    val readerRecyclerView: VelmevoRecyclerView get() = findViewById<VelmevoRecyclerView>(R.id.readerRecyclerView)!!
    var listener: StateListener? = null
    /**
     * When true, every touch goes straight to the pager and no transition can start.
     */
    var disableScaleGesture: Boolean = false

    /**
     * 0 means the pager is shown and 1 the list; values in between mean the cover is
     * mid-transition.
     */
    private var scaleProgress: Float = 0.0f
    /**
     * didHandle says whether the current touch event was used by the transition, didHandlePrevious
     * the same for the event before; updateDidHandle shifts one into the other.
     */
    private var didHandlePrevious: Boolean = false
    private var didHandle: Boolean = false
    /**
     * FIT_XY stretches the image to whatever layout size prepareCoverFromPreview gives the cover.
     */
    private val coverView by lazy(LazyThreadSafetyMode.NONE) {
        AppCompatImageView(context).also {
            it.scaleType = ImageView.ScaleType.FIT_XY
            // With the pivot at the top-left corner, the cover's x and y stay its visible top-left
            // after scaling, matching the left and top of the evaluated rects.
            it.pivotX = 0f
            it.pivotY = 0f
        }
    }

    /**
     * Holds the latest transition animation; onTouchEvent checks whether it is running.
     */
    private var runningAnimator: AnimatorSet? = null

    /**
     * Pager position of the page the cover is built from.
     */
    private var currentPosition: Int = -1

    /**
     * Scratch rects reused for every measurement; coverBounds is the page end of the transition
     * and previewBounds the list end.
     */
    private val recyclerRect = Rect()
    private val previewRect = Rect()
    private val panRect = RectF()
    private val previewBounds = RectF()
    private val coverBounds = RectF()
    private val rectEvaluator = RectFEvaluator(RectF())
    private val alphaInterpolator = AccelerateInterpolator(4f)

    /**
     * Cover scale, 1 at page size; targetScale is the scale at which the cover matches the
     * preview.
     */
    private var currentScale: Float = 1.0f
    private var targetScale: Float = 1.0f
    /**
     * When true, the next pinch step measures both ends of the transition again before scaling.
     */
    private var needsRefresh = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.OnScaleGestureListener {
        // Every branch returns true, which makes the detector measure the next scale factor from
        // this step, so the factors can be multiplied up.
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The grid is already fully shown
            if (scaleProgress == 1f) {
                updateDidHandle(false)
                return true
            }

            // Let the page handle the gesture while it is zoomed in
            val page = getCurrentPageView()
            // A page zoomed beyond its minimum scale keeps the pinch for its own zooming.
            if (page != null && page.scale > page.minScale) {
                updateDidHandle(false)
                return true
            }

            // If the previous event was not consumed by the scale transition, the page or list may
            // have moved, so the cover bounds are measured again.
            if (!didHandlePrevious) needsRefresh = true

            if (needsRefresh) {
                prepareCoverFromPreview(null)
                needsRefresh = false
            }

            // Example: two steps with a factor of 0.8 take a scale of 1 to 0.64.
            currentScale *= detector.scaleFactor
            // Keeps the cover between full page size and preview size, so progress stays within
            // 0..1.
            currentScale = MathUtils.clamp(currentScale, targetScale, 1.0f)
            // Maps the scale range [targetScale, 1] onto progress [0, 1]. For example, with
            // targetScale 0.25 and currentScale 0.625, progress is (1 - 0.625) / (1 - 0.25) = 0.5.
            val progress = (1 - currentScale) / (1 - targetScale)
            // A step strictly between the ends counts as handled even when progress is unchanged,
            // so the gesture is not passed on to the pager or recycler mid-transition.
            val didChange = scaleProgress != progress || (progress > 0f && progress < 1f)
            scaleProgress = progress

            if (didChange) {
                applyScaleProgress(scaleProgress)
            }

            // The outcome decides whether onTouchEvent forwards this event and, on the next step,
            // whether the bounds are measured again.
            updateDidHandle(didChange)

            return true
        }

        // Forces the first step of each gesture to measure the transition ends afresh.
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            needsRefresh = true
            updateDidHandle(false)

            return true
        }

        // Runs when the fingers lift; at exactly 0 or 1 one end is already shown, so nothing is
        // animated.
        override fun onScaleEnd(detector: ScaleGestureDetector) {
            // A gesture released mid-transition snaps to the nearer end, with 0.5 as the
            // threshold.
            if (scaleProgress > 0 && scaleProgress < 1) {
                if (scaleProgress >= 0.5f) {
                    animateFromPagerToRecyclerView()
                }
                else {
                    animateToPager()
                }
            }
        }
    })

    override fun onFinishInflate() {
        super.onFinishInflate()

        // INVISIBLE rather than GONE keeps the list laid out, so its preview positions can be
        // measured.
        readerRecyclerView.visibility = View.INVISIBLE
        readerPager.visibility = View.VISIBLE

        // The cover starts hidden and is added as the last child, so when shown it draws above the
        // pager and the list.
        coverView.visibility = View.GONE

        // The cover is added at size 0x0. `prepareCoverFromPreview` sets its layout size before it
        // is shown.
        addView(coverView, 0, 0)
    }

    /**
     * Once both the pager and the list have children, every event is taken here and onTouchEvent
     * forwards it itself; otherwise the children get events directly.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Prevent taps when there's no pager page or overview sections
        val pager = readerPager
        if (pager.childCount == 0) return false

        val recycler = readerRecyclerView
        return recycler.childCount != 0
    }

    /**
     * The request is handed to the pager instead of super, so this view's own disallow flag is
     * never set.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        readerPager.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The flag is reset on every event, so `didHandle` reflects only this event.
        // `didHandlePrevious` keeps the value from the last one.
        updateDidHandle(false)

        if (disableScaleGesture) {
            // With the gesture turned off, the list never receives touches.
            return readerPager.dispatchTouchEvent(event)
        }

        // Prevent children from intercepting events while animations are running
        if (runningAnimator?.isRunning == true) return true

        // Keep track of the current page when switching
        if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            val pager = readerPager
            if (pager.isVisible) {
                setCurrentPosition(pager.currentItem)
            }
        }

        // The detector runs first so didHandle describes this event before the forwarding below.
        scaleDetector.onTouchEvent(event)

        if (!didHandle) {
            // Let the recycler view handle the touch event only
            // when it's visible and one pointer is used.
            val didScrollRecycler = readerRecyclerView.isVisible &&
                                    isSinglePointer(event) &&
                                    readerRecyclerView.dispatchTouchEvent(event)

            // A pinch on a zoomed-in page reaches the page this way: onScale left didHandle false,
            // and the list only takes single-pointer events.
            if (!didScrollRecycler) {
                if (readerPager.isVisible) {
                    readerPager.dispatchTouchEvent(event)
                }
            }
        }

        // Always true, so this view keeps receiving the rest of the gesture.
        return true
    }

    /**
     * A tap on a page in the list opens that page in the pager with the animation.
     */
    override fun onPageTapped(position: Int, item: ReaderPage, half: PageHalf) {
        setCurrentPosition(position)
        getCurrentPageView()?.navigateToPageHalf(half)
        // The half is passed so the cover starts where the pager will show that half.
        prepareCoverFromPreview(half)
        animateToPager()
    }

    /**
     * Only the list's visibility is saved, and the list is visible at any progress above 0, so a
     * state saved mid-transition restores as the list.
     */
    override fun onSaveInstanceState(): Parcelable {
        val state = super.onSaveInstanceState()

        return Bundle().also {
            it.putParcelable(KEY_SUPER, state)
            it.putInt(KEY_CURRENT_POSITION, currentPosition)
            val recycler = readerRecyclerView
            it.putBoolean(KEY_SHOW_OVERVIEW, recycler.isVisible)
        }
    }

    /**
     * A parcel that is not a Bundle goes wholly to the superclass and nothing of this view is
     * restored.
     */
    override fun onRestoreInstanceState(stateParcel: Parcelable?) {
        if (stateParcel !is Bundle) {
            super.onRestoreInstanceState(stateParcel)
            return
        }

        val state = stateParcel as Bundle
        val superState = state.getParcelable<Parcelable>(KEY_SUPER)

        super.onRestoreInstanceState(superState)

        currentPosition = state.getInt(KEY_CURRENT_POSITION)
        val showOverview = state.getBoolean(KEY_SHOW_OVERVIEW)

        setCurrentPosition(currentPosition)
        // Measuring here sets targetScale before showGrid uses it; when the list has no holder or
        // image for the page yet, the call returns and targetScale keeps its old value.
        prepareCoverFromPreview(null)

        if (showOverview) showGrid()
        else showPager()

        // The bounds taken during restore are not reused; the next pinch measures them again.
        needsRefresh = true
    }

    /**
     * Only the ValueAnimators of the two transitions register this listener, so the value is a
     * Float.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        updateScaleProgress(animation.animatedValue as Float)
    }

    /**
     * Jumps straight to a page in pager mode, without animation, and tells the listener.
     */
    fun setPagePosition(position: Int) {
        setCurrentPosition(position)
        showPager()
        listener?.onShowPage()
    }

    private fun initCurrentPosition() {
        val pager = readerPager
        // A value of -1 means unset. The pager's current item is only used the first time.
        if (currentPosition != -1) return

        currentPosition = pager.currentItem
    }

    /**
     * Size inside the padding; before layout this is 0 or less.
     */
    private fun getContentWidth(view: View): Int {
        return view.width - view.paddingLeft - view.paddingRight
    }

    private fun getContentHeight(view: View): Int {
        return view.height - view.paddingTop - view.paddingBottom
    }

    /**
     * Throws when no page resolves at the current position. The available area is the list's
     * content size and the origin the pager's padded top-left, with leftover space split evenly on
     * both sides. Example: a 2000x1500 spread in a 1000x1500 area fits its 1000x1500 half at ratio
     * 1, so the rect is 2000x1500 and extraWidth is clamped to 0.
     */
    private fun calculateFittedRect(): RectF {
        val recycler = readerRecyclerView
        val availableWidth = getContentWidth(recycler).toFloat()
        val availableHeight = getContentHeight(recycler).toFloat()

        val page = getCurrentPage() ?: throw IllegalStateException("No page!")
        val size = when (page) {
            is ReaderSinglePage -> page.getDefaultSize()
            is ReaderSpreadPage -> Point(page.getDefaultSize().x / 2, page.getDefaultSize().y)
            is ReaderSectionPage -> {
                if (page.isSpread) Point(page.getDefaultSize().x / 2, page.getDefaultSize().y)
                else page.getDefaultSize()
            }
            else -> throw IllegalStateException("No page!")
        }

        // The ratio fits a single (half) page, the rect covers the whole page
        val ratio = min(availableWidth / size.x, availableHeight / size.y)
        val fullSize = page.getDefaultSize()
        val extraWidth = 0f.coerceAtLeast(availableWidth - fullSize.x * ratio)
        val extraHeight = 0f.coerceAtLeast(availableHeight - fullSize.y * ratio)
        val rect = RectF()
        val pager = readerPager
        rect.left = pager.left + pager.paddingLeft + extraWidth / 2
        rect.top = pager.top + pager.paddingTop + extraHeight / 2
        rect.right = rect.left + fullSize.x * ratio
        rect.bottom = rect.top + fullSize.y * ratio

        return rect
    }

    private fun loadCurrentPage(): ReaderPage? {
        initCurrentPosition()
        return readerData?.getPage(currentPosition)
    }

    private fun getCurrentPageViewHolder(): BasePageViewHolder<*>? {
        return getPageViewHolder(currentPosition)
    }

    private fun getCurrentPage(): ReaderPage? {
        return loadCurrentPage()
    }

    private fun getCurrentPageView(): PageReaderView? {
        return findPageView(getCurrentPage())
    }

    /**
     * Pager items are found by a tag equal to the page, then the page view inside them by id;
     * either step can give null.
     */
    private fun findPageView(page: ReaderPage?): PageReaderView? {
        return readerPager.findViewWithTag<View>(page)?.findViewById(R.id.pageView)
    }

    /**
     * Returns null when the list has not laid out that holder, such as when it is scrolled away.
     */
    private fun getPageViewHolder(position: Int): BasePageViewHolder<*>? {
        val data = readerData ?: return null
        // Overview positions differ from pager positions and are mapped through the reader data.
        val targetPosition = data.getPagePositionInOverview(position)
        return readerRecyclerView.findViewHolderForAdapterPosition(targetPosition) as? BasePageViewHolder<*>
    }

    private fun isSinglePointer(event: MotionEvent): Boolean {
        return event.pointerCount == 1
    }

    /**
     * Position is interpolated between the two bounds at progress while scale comes from
     * currentScale, so at 0 the cover sits on coverBounds at scale 1 and at 1 on previewBounds at
     * targetScale.
     */
    private fun applyScaleProgress(progress: Float) {
        val rect = rectEvaluator.evaluate(progress, coverBounds, previewBounds)
        coverView.scaleX = currentScale
        coverView.scaleY = currentScale
        coverView.x = rect.left
        coverView.y = rect.top

        updateScaleProgress(progress)
    }

    /**
     * Returns without changing anything when the list has no holder for the current page, the
     * holder has no preview or the preview has no image, so earlier bounds and targetScale stay in
     * use.
     */
    private fun prepareCoverFromPreview(half: PageHalf?) {
        val pageViewHolder = getCurrentPageViewHolder() ?: return
        val preview = pageViewHolder.previewImageView ?: return
        if (preview.drawable == null) return

        // Both rects are in screen terms; subtracting the list's rect puts the preview in the
        // list's coordinates.
        readerRecyclerView.getGlobalVisibleRect(recyclerRect)
        preview.getGlobalVisibleRect(previewRect)

        previewBounds.left = (previewRect.left - recyclerRect.left).toFloat()
        previewBounds.top = (previewRect.top - recyclerRect.top).toFloat()
        // Size comes from the view, not the visible rect, so a partly hidden preview keeps its
        // full size.
        previewBounds.right = previewBounds.left + preview.width
        previewBounds.bottom = previewBounds.top + preview.height

        // When the preview is clipped at the top of the list, its visible rect starts at the list
        // top. Shifting by the visible height minus the full height moves the bounds to the full
        // preview. Example: 300 tall with 100 hidden gives an offset of -100.
        if (previewRect.top == recyclerRect.top) {
            previewBounds.offset(0f, (previewRect.height() - preview.height).toFloat())
        }

        // targetScale then follows from the fitted rect: a page fitted 1500 tall and a preview 300
        // tall give 0.2.
        coverBounds.set(calculateFittedRect())

        // This is the cover scale at which it matches the preview; it is the grid end of the
        // transition.
        targetScale = previewBounds.height() / coverBounds.height()

        // The cover is laid out at the fitted page size, so scale 1 is page size and targetScale
        // preview size.
        val lp = coverView.layoutParams
        lp.height = coverBounds.height().toInt()
        // The width keeps the cover's aspect ratio at the fitted height.
        lp.width = (lp.height * (coverBounds.width() / coverBounds.height())).toInt()

        // Without a half, the cover is shifted by the page's remaining pan so it matches the
        // current scroll. For RIGHT it is shifted by the part of the cover wider than the pager
        // content, never below 0.
        val halfOffsetX = if (half == null) {
            // panRect is cleared first, so when no page view is found the shift is 0.
            panRect.setEmpty()
            val view = getCurrentPageView()
            view?.getPanRemaining(panRect)
            panRect.left
        }
        else {
            when (half) {
                PageHalf.SINGLE, PageHalf.LEFT -> 0f
                // Example: a cover 2000 wide over 1000 of pager content shifts by 1000, so its
                // right half lines up with the pager.
                PageHalf.RIGHT -> 0f.coerceAtLeast(coverBounds.width() - getContentWidth(readerPager))
            }
        }

        coverBounds.offset(-halfOffsetX, 0f)
        coverView.x = coverBounds.left
        coverView.y = coverBounds.top

        val previewDrawable = preview.drawable
        // For a crossfade the last layer is used, the image the preview ends on.
        val coverDrawable = if (previewDrawable is TransitionDrawable) {
            previewDrawable.getDrawable(previewDrawable.numberOfLayers - 1)
        }
        else {
            previewDrawable
        }

        // The cover gets its own mutated copy, so its state changes are not shared with the
        // preview's drawable. Without a constant state the cover has no image.
        coverView.setImageDrawable(coverDrawable.constantState?.newDrawable()?.mutate())
    }

    private fun updateDidHandle(didHandle: Boolean) {
        didHandlePrevious = this.didHandle
        this.didHandle = didHandle
    }

    private fun setCurrentPosition(position: Int) {
        // The same position is only skipped while it still resolves to a page.
        if (currentPosition == position && getCurrentPage() != null) return

        // The next pinch then measures the cover for the new page.
        currentPosition = position
        needsRefresh = true
    }

    /**
     * Ends at the page: progress 0, scale 1, cover hidden and the list kept laid out but
     * invisible.
     */
    private fun showPager() {
        scaleProgress = 0f
        currentScale = 1f

        coverView.visibility = View.GONE

        val pager = readerPager
        pager.visibility = View.VISIBLE

        val recycler = readerRecyclerView
        recycler.visibility = View.INVISIBLE
    }

    /**
     * currentScale becomes targetScale, so a later pinch starts from the preview end; the listener
     * is not told here, which animation end does and restore does not.
     */
    private fun showGrid() {
        scaleProgress = 1f
        currentScale = targetScale

        coverView.visibility = View.GONE

        val pager = readerPager
        pager.visibility = View.INVISIBLE

        val recycler = readerRecyclerView
        recycler.visibility = View.VISIBLE
    }

    /**
     * The single place where visibility, alpha and listener calls are set during a transition,
     * reached from the pinch and from both animations.
     */
    private fun updateScaleProgress(progress: Float) {
        // The cover shows only mid-transition. The pager shows only at 0, and the list at any
        // progress above 0.
        coverView.visibility = if (progress > 0f && progress < 1f) View.VISIBLE else View.GONE

        val pager = readerPager
        pager.visibility = if (progress != 0f) View.INVISIBLE else View.VISIBLE

        val recycler = readerRecyclerView
        recycler.visibility = if (progress == 0f) View.INVISIBLE else View.VISIBLE
        // The interpolation is progress^8, so the list stays nearly transparent until late: 0.5
        // gives about 0.004 and 0.9 about 0.43.
        recycler.alpha = alphaInterpolator.getInterpolation(progress)

        listener?.onScaleProgressChanged(progress)
        // These callbacks can fire on every frame of a gesture or animation.
        if (recycler.visibility == View.VISIBLE) listener?.onShowGrid()
        if (pager.visibility == View.VISIBLE) listener?.onShowPage()
    }

    /**
     * Carries the cover from where it is to coverBounds at scale 1, and progress to 0, over 300
     * ms, then shows the pager. Marking the event handled first stops the pinch from being
     * forwarded.
     */
    private fun animateToPager() {
        updateDidHandle(true)

        // At progress 1, as after showGrid, this start point is previewBounds.
        val initial = rectEvaluator.evaluate(scaleProgress, coverBounds, previewBounds)

        val animatorSet = AnimatorSet()
        var animator: Animator

        // This animator drives visibility, alpha and listener updates through `onAnimationUpdate`.
        // The object animators move and scale the cover from where `applyScaleProgress` left it.
        animator = ValueAnimator.ofFloat(scaleProgress, 0f)
        animator.addUpdateListener(this)

        animatorSet.playTogether(
            ObjectAnimator.ofFloat(coverView, View.X, initial.left, coverBounds.left),
            ObjectAnimator.ofFloat(coverView, View.Y, initial.top, coverBounds.top),
            ObjectAnimator.ofFloat(coverView, View.SCALE_X, currentScale, 1.0f),
            ObjectAnimator.ofFloat(coverView, View.SCALE_Y, currentScale, 1.0f),
            animator
        )

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // onAnimationEnd also runs after a cancel, so the end state is applied either way.
                showPager()
                updateDidHandle(false)
                listener?.onShowPage()
            }
        })

        // While this runs, `onTouchEvent` swallows all touches.
        animatorSet.duration = 300L
        // isRunning turns false once the set ends, so keeping this reference does not block later
        // touches.
        runningAnimator = animatorSet
        animatorSet.start()
    }

    /**
     * The reverse of animateToPager: the cover goes to previewBounds at targetScale and progress
     * to 1, then the list is shown.
     */
    fun animateFromPagerToRecyclerView() {
        updateDidHandle(true)

        val initial = rectEvaluator.evaluate(scaleProgress, coverBounds, previewBounds)

        val animatorSet = AnimatorSet()
        var animator: Animator

        animator = ValueAnimator.ofFloat(scaleProgress, 1.0f)
        animator.addUpdateListener(this)

        animatorSet.playTogether(
            ObjectAnimator.ofFloat(coverView, View.X, initial.left, previewBounds.left),
            ObjectAnimator.ofFloat(coverView, View.Y, initial.top, previewBounds.top),
            ObjectAnimator.ofFloat(coverView, View.SCALE_X, currentScale, targetScale),
            ObjectAnimator.ofFloat(coverView, View.SCALE_Y, currentScale, targetScale),
            animator
        )

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // showGrid sets currentScale to targetScale, where the scale animators ended.
                showGrid()
                updateDidHandle(false)
                listener?.onShowGrid()
            }
        })

        animatorSet.duration = 300L
        runningAnimator = animatorSet
        animatorSet.start()
    }

    companion object {
        private const val KEY_SUPER = "ScalingCoverView.state_super"
        private const val KEY_CURRENT_POSITION = "ScalingCoverView.state_current_position"
        private const val KEY_SHOW_OVERVIEW = "ScalingCoverView.state_show_overview"
    }
}

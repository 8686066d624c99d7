package nl.peldalio.grid2

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import nl.velmevo.core.R
import nl.peldalio.TGApplication
import nl.peldalio.ads.TGAdIdentifier
import nl.peldalio.extensions.clearViews
import nl.peldalio.extensions.toPixels
import nl.peldalio.grid2.apppage.BannerData
import nl.peldalio.managers.ads.AdCallback
import nl.peldalio.managers.ads.AdPosition
import nl.peldalio.managers.ads.AdState
import nl.peldalio.managers.ads.TGAdManager

/**
 * Holds a single ad banner inside a grid cell. With debug enabled, a status overlay with a spinner
 * and a message is drawn over the banner.
 */
class TGBannerViewHolder(
    val containerView: View,
    private val isDebugEnabled: Boolean
) : RecyclerView.ViewHolder(containerView), AdCallback {

    private val rectangleHeight: Int by lazy {
        containerView.context.resources.getDimension(R.dimen.ad_banner_cell_height_rectangle)
            .toInt()
    }

    private val leaderboardHeight: Int by lazy {
        containerView.context.resources.getDimension(R.dimen.ad_banner_cell_height_leaderboard)
            .toInt()
    }

    private val messageView by lazy {
        TextView(containerView.context).also {
            it.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = it.resources.getDimension(R.dimen.spacing_10).toInt()
            }
            it.textAlignment = View.TEXT_ALIGNMENT_CENTER
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimension(R.dimen.font_size_16))
        }
    }

    private val progressBar by lazy {
        ProgressBar(containerView.context).also {
            val size = it.resources.getDimension(R.dimen.size_40).toInt()
            it.layoutParams = LinearLayout.LayoutParams(size, size).apply {
                gravity = Gravity.CENTER
            }
            it.isIndeterminate = true
        }
    }

    private val loadingLayout by lazy {
        LinearLayout(containerView.context).also {
            it.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            it.orientation = LinearLayout.VERTICAL
            it.addView(progressBar)
            it.addView(messageView)
        }
    }

    fun bind(
        adManager: TGAdManager,
        adId: TGAdIdentifier,
        type: BannerData.Type
    ) {
        val displayHeight = when (type) {
            BannerData.Type.Leaderboard -> leaderboardHeight
            BannerData.Type.Rectangle -> rectangleHeight
        }
        // Resizes only when the height differs, so a rebind at the same size does not trigger
        // another layout pass.
        if (containerView.height != displayHeight) {
            containerView.layoutParams.height = displayHeight
            containerView.requestLayout()
        }

        // On phones, slot "d1" is the first position and gets its own rectangle sizes. Tablets
        // always use the default sizes.
        val isFirstPosition = adId.slot == "d1" && !TGApplication.isTablet()
        val adSizes = when (type) {
            BannerData.Type.Leaderboard -> arrayOf(AdSize.LEADERBOARD)
            BannerData.Type.Rectangle -> if (isFirstPosition) TGAdManager.firstPositionAdSizes else TGAdManager.defaultAdSizes
        }
        // The cell is cleared first and the ad view is detached from any previous parent. A
        // recycled ad view may still sit in another container, and adding it there would fail.
        val adView = adManager.addBanner(AdPosition(bindingAdapterPosition), adId, *adSizes, bindingAdapterPosition, this)
        (containerView as ViewGroup).clearViews()
        (adView.parent as? ViewGroup)?.removeView(adView)
        (containerView as ViewGroup).descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        containerView.addView(adView)
        // The status overlay is added last so it draws above the ad view. It is detached first in
        // case an earlier bind already attached it.
        if (isDebugEnabled) {
            (loadingLayout.parent as? ViewGroup)?.removeView(loadingLayout)
            (containerView as ViewGroup).addView(loadingLayout)
        }
    }

    override fun onAdStateChanged(state: AdState, position: Int?) {
        super.onAdStateChanged(state, position)
        if (isDebugEnabled) {
            // The overlay stays up in every state except loaded. On failure the spinner hides and
            // only the message remains.
            loadingLayout.isVisible = state != AdState.BannerLoaded
            progressBar.isVisible = state !is AdState.BannerFailed
            messageView.text = state.message
        }

        if (state == AdState.BannerLoaded) {
            // Relies on bind having cleared the cell and added the ad view as child 0.
            val adView = (containerView as? ViewGroup)?.getChildAt(0) as? AdManagerAdView
            val adSize = adView?.adSize
            if (adSize != null) {
                // The ad height is converted to pixels. The cell only grows to fit a taller banner
                // and never shrinks below the height set in bind.
                val bannerHeight = adSize.height.toPixels((containerView as ViewGroup).context).toInt()

                if (bannerHeight > (containerView as ViewGroup).height) {
                    (containerView as ViewGroup).layoutParams.height = bannerHeight
                    containerView.requestLayout()
                }
            }
        }
    }
}

package nl.peldalio.newspaper.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueState

/**
 * A subclass of TGNewspaperAspectRatioImageView that applies an overlay dim depending on the
 * state of the issue it shows.
 */
class TGNewspaperIssueCoverImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TGNewspaperAspectRatioImageView(context, attrs, defStyle) {

    private var overlayColor = OVERLAY_NONE

    private fun setOverlayColor(color: Int) {
        this.overlayColor = color
        // The overlay is only applied in onDraw, so a redraw is requested.
        invalidate()
    }

    /**
     * Updates the overlay dim to indicate the current state of this issue
     */
    private fun updateOverlayForState(state: TGNewspaperIssueState) {
        when (state) {
            TGNewspaperIssueState.Downloadable -> setOverlayColor(OVERLAY_NONE)
            TGNewspaperIssueState.Downloaded -> setOverlayColor(OVERLAY_NONE)
            is TGNewspaperIssueState.Downloading -> setOverlayColor(
                OVERLAY_DARK_DIM
            )
            TGNewspaperIssueState.DownloadPending -> setOverlayColor(
                OVERLAY_DARK_DIM
            )
            is TGNewspaperIssueState.DownloadFailed -> setOverlayColor(
                OVERLAY_DARK_DIM
            )
            TGNewspaperIssueState.Purchasable -> setOverlayColor(
                OVERLAY_LIGHT_DIM
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // OVERLAY_NONE is 0, which is fully transparent, so drawing is skipped. SRC_ATOP tints
        // only pixels the image already drew, so transparent areas stay clear.
        overlayColor.takeIf { it != OVERLAY_NONE }?.let {
            canvas.drawColor(it, PorterDuff.Mode.SRC_ATOP)
        }
    }

    fun updateFromStateAndDeleteMode(issueState: TGNewspaperIssueState, inDeleteMode:Boolean) {
        when {
            // Delete mode dims only downloaded issues. Every other state, and downloaded issues
            // outside delete mode, use the normal state mapping.
            inDeleteMode && issueState is TGNewspaperIssueState.Downloaded -> setOverlayColor(
                OVERLAY_DARK_DIM
            )
            else -> this@TGNewspaperIssueCoverImageView.updateOverlayForState(issueState)
        }
    }

    private companion object CoverImageCompanion {
        const val OVERLAY_NONE = 0
        /**
         * Black at alpha 100 of 255 gives the dark dim. White at alpha 64 gives the light wash.
         */
        private val OVERLAY_DARK_DIM = Color.argb(100, 0, 0, 0)
        private val OVERLAY_LIGHT_DIM = Color.argb(64, 255, 255, 255)
    }
}

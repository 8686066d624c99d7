/*
 * Draws an issue cover with a translucent colour over the image to mark the issue's state.
 * updateFromStateAndDeleteMode is the one public entry point. It picks a colour from the state and
 * the delete mode, stores it in overlayColor and invalidates. On the next frame, onDraw paints
 * that colour over the pixels the image drew. The colour stays in place across redraws until the
 * next update.
 */
package nl.velmevo.newspapernew.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import nl.velmevo.newspapernew.models.ui.PublicationState

/**
 * An image view that applies an overlay dim depending on the
 * state of the issue it shows.
 */
class NewspaperIssueCoverImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * Starts at no overlay, so a cover that was never updated draws the plain image.
     */
    private var overlayColor = OVERLAY_NONE

    private fun setOverlayColor(color: Int) {
        this.overlayColor = color
        // The overlay is only applied in onDraw, so a redraw is requested.
        invalidate()
    }

    /**
     * Updates the overlay dim to indicate the current state of this issue
     */
    private fun updateOverlayForState(state: PublicationState) {
        // Issues that are ready or not yet fetched stay clear. Issues that are pending,
        // downloading, failed or having their access verified get the dark dim. Purchasable issues
        // get the light white wash.
        when (state) {
            PublicationState.Downloadable -> setOverlayColor(OVERLAY_NONE)
            PublicationState.Downloaded -> setOverlayColor(OVERLAY_NONE)
            is PublicationState.Downloading -> setOverlayColor(
                OVERLAY_DARK_DIM
            )
            PublicationState.DownloadPending -> setOverlayColor(
                OVERLAY_DARK_DIM
            )
            is PublicationState.DownloadFailed -> setOverlayColor(
                OVERLAY_DARK_DIM
            )
            PublicationState.Purchasable -> setOverlayColor(
                OVERLAY_LIGHT_DIM
            )
            PublicationState.AccessVerifying -> setOverlayColor(OVERLAY_DARK_DIM)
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

    /**
     * The newsstand cover's render calls this every time it runs, so the overlay follows the
     * latest state and mode. For example, Downloaded in delete mode gives the dark dim, while
     * Downloaded outside delete mode gives no overlay.
     */
    fun updateFromStateAndDeleteMode(issueState: PublicationState, inDeleteMode:Boolean) {
        when {
            // Delete mode dims only downloaded issues. Every other state, and downloaded issues
            // outside delete mode, use the normal state mapping.
            inDeleteMode && issueState is PublicationState.Downloaded -> setOverlayColor(
                OVERLAY_DARK_DIM
            )
            else -> this@NewspaperIssueCoverImageView.updateOverlayForState(issueState)
        }
    }

    /**
     * Private, so these colours can only be reached from inside this view.
     */
    private companion object CoverImageCompanion {
        const val OVERLAY_NONE = 0
        /**
         * Black at alpha 100 of 255 gives the dark dim. White at alpha 64 gives the light wash.
         */
        private val OVERLAY_DARK_DIM = Color.argb(100, 0, 0, 0)
        private val OVERLAY_LIGHT_DIM = Color.argb(64, 255, 255, 255)
    }
}

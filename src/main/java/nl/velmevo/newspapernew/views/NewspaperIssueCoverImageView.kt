package nl.velmevo.newspapernew.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import nl.velmevo.newspapernew.models.ui.PublicationState

/**
 * Cover image of an issue, dimmed according to the state of the issue it shows.
 */
class NewspaperIssueCoverImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private var overlayColor = OVERLAY_NONE

    private fun setOverlayColor(color: Int) {
        this.overlayColor = color
        // The overlay is only applied in onDraw, so a redraw is requested.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // SRC_ATOP tints only pixels the image already drew, so transparent areas stay clear.
        overlayColor.takeIf { it != OVERLAY_NONE }?.let {
            canvas.drawColor(it, PorterDuff.Mode.SRC_ATOP)
        }
    }

    fun updateFromStateAndDeleteMode(state: PublicationState, inDeleteMode: Boolean) {
        setOverlayColor(
            when {
                inDeleteMode && state == PublicationState.Downloaded -> OVERLAY_DARK_DIM
                state is PublicationState.Downloading ||
                    state == PublicationState.DownloadPending ||
                    state == PublicationState.AccessVerifying ||
                    state is PublicationState.DownloadFailed -> OVERLAY_DARK_DIM
                state == PublicationState.Purchasable -> OVERLAY_LIGHT_DIM
                else -> OVERLAY_NONE
            }
        )
    }

    private companion object {
        const val OVERLAY_NONE = 0
        val OVERLAY_DARK_DIM = Color.argb(100, 0, 0, 0)
        val OVERLAY_LIGHT_DIM = Color.argb(64, 255, 255, 255)
    }
}

/*
 * A newsstand cover tile that shows an issue's preview image, with overlays chosen from its
 * download state and a delete mode flag. bind stores both values, starts the Glide image load,
 * runs each update helper once and sets up the delete tap. updateState later puts a new state on
 * the same issue object and refreshes only the preview and the progress overlay. Each helper shows
 * or hides its own views based on the state passed in and the deleteMode field, so deleteMode must
 * be set before any helper runs.
 */
package nl.peldalio.newspaper.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import nl.peldalio.R
import nl.peldalio.databinding.LayoutNewsstandItemCoverBinding
import nl.peldalio.newspaper.glide.GlideApp
import nl.peldalio.newspaper.models.ui.Progressable
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueState
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueWithState

class TGNewsstandItemCover @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by bind and read by updateState and the delete tap, so calling updateState before bind
     * throws UninitializedPropertyAccessException.
     */
    lateinit var issueWithState: TGNewspaperIssueWithState
    private val binding: LayoutNewsstandItemCoverBinding =
        LayoutNewsstandItemCoverBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * When true, delete controls may appear on downloaded issues, while the download icons and the
     * progress overlay stay hidden.
     */
    private var deleteMode = false

    private fun updateErrorIcons(state: TGNewspaperIssueState?) {
        // The error overlay ignores deleteMode, so a failed download shows its error in either
        // mode.
        val shouldShowError = state is TGNewspaperIssueState.DownloadFailed
        with(binding) {
            errorTriangle.visibility = if (shouldShowError) VISIBLE else GONE
            errorIcon.visibility = if (shouldShowError) VISIBLE else GONE
        }
    }

    private fun updateDeleteControls(state: TGNewspaperIssueState?) {
        // Both conditions must hold: a Downloaded issue outside delete mode, or any other state in
        // delete mode, hides all three views.
        val showDelete = state === TGNewspaperIssueState.Downloaded && deleteMode
        with(binding) {
            deleteTriangle.visibility = if (showDelete) VISIBLE else GONE
            deleteIcon.visibility = if (showDelete) VISIBLE else GONE
            previewIssueButton.visibility = if (showDelete) VISIBLE else GONE
        }
    }

    private fun updateDownloadIcons(state: TGNewspaperIssueState?) {
        val showDownload = state === TGNewspaperIssueState.Downloadable && !deleteMode
        with(binding) {
            downloadTriangle.visibility = if (showDownload) VISIBLE else GONE
            downloadIcon.visibility = if (showDownload) VISIBLE else GONE
        }
    }

    private fun updateDownloadProgress(state: TGNewspaperIssueState?) {
        val isDownloading = (state == TGNewspaperIssueState.DownloadPending
                || state is TGNewspaperIssueState.Downloading) && !deleteMode

        with(binding) {
            with(downloadIssueLayout) {
                visibility = if (isDownloading) {
                    VISIBLE
                } else GONE

                // The cast requires every state that passes the check above, DownloadPending
                // included, to be Progressable; any other state would throw ClassCastException.
                if (isDownloading) {
                    binding.downloadIssueProgress.setProgress((state as Progressable).progressPercent)
                }
            }
        }
    }

    private fun updatePreview(state: TGNewspaperIssueState?) {
        binding.previewImage.updateFromStateAndDeleteMode(state, deleteMode)
    }

    fun bind(
        issueWithState: TGNewspaperIssueWithState,
        deleteMode: Boolean,
        onDeleteClick: ((TGNewspaperIssueWithState) -> Unit)?
    ) {
        // Stored before the helpers below run, because each helper reads this field.
        this.deleteMode = deleteMode
        this.issueWithState = issueWithState

        GlideApp.with(context)
            .load(issueWithState.issue.preview).placeholder(R.drawable.ic_krant_placeholder)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .into(binding.previewImage)

        updatePreview(issueWithState.state)
        updateDownloadIcons(issueWithState.state)
        updateDeleteControls(issueWithState.state)
        updateErrorIcons(issueWithState.state)
        updateDownloadProgress(issueWithState.state)

        binding.deleteTriangle.setOnClickListener {
            // The field is read when the tap happens, so the callback gets the issue from the
            // latest bind; with a null callback the tap does nothing.
            onDeleteClick?.invoke(this.issueWithState)
        }

    }

    fun updateState(issueState: TGNewspaperIssueState) {
        issueWithState.state = issueState
        updatePreview(issueState)
        updateDownloadProgress(issueState)
    }
}

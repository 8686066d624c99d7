/*
 * Shows one issue cover in a newsstand grid and keeps its dim, progress bar, preview button and
 * action icon in step with the issue's download state. bind stores the issue and the delete-mode
 * flag, starts the Glide image load, wires the icon click and renders. updateState later writes a
 * new state into the stored issue and renders again without reloading the image. All drawing goes
 * through render, which reads the deleteMode field, so bind has to run before updateState.
 */
package nl.velmevo.newspapernew.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import nl.velmevo.core.R as CoreR
import nl.velmevo.newspapernew.databinding.LayoutNewsstandItemCoverNewBinding
import nl.velmevo.newspapernew.models.ui.PublicationState
import nl.velmevo.newspapernew.models.ui.PublicationWithState

/**
 * Cover of one issue with its state: download icon, progress, read label, or delete icon in delete
 * mode.
 */
class NewNewsstandItemCover @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Must be set by bind before updateState runs, or reading it throws.
     */
    lateinit var publicationWithState: PublicationWithState
    /**
     * Passing this view as parent puts the inflated views straight into this ConstraintLayout when
     * the view is constructed.
     */
    private val binding = LayoutNewsstandItemCoverNewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Kept so that render and the click listener both use the mode from the latest bind;
     * updateState never changes it.
     */
    private var deleteMode = false

    fun bind(
        publicationWithState: PublicationWithState,
        deleteMode: Boolean,
        onDeleteClick: ((PublicationWithState) -> Unit)?
    ) {
        this.deleteMode = deleteMode
        this.publicationWithState = publicationWithState

        // The image loads asynchronously: the placeholder shows first, then a 300 ms cross-fade
        // brings in the thumbnail.
        Glide.with(context)
            .load(publicationWithState.publication.thumbnailPath)
            .placeholder(CoreR.drawable.ic_krant_placeholder)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .into(binding.previewImage)

        binding.stateIcon.setOnClickListener {
            // Reads the field at click time, so the callback gets the state as last set.
            if (this.deleteMode && this.publicationWithState.state == PublicationState.Downloaded) {
                onDeleteClick?.invoke(this.publicationWithState)
            }
        }
        // render sets every state view's visibility each time, so a recycled cover keeps no icon
        // or progress from the issue it showed before.
        render(publicationWithState.state)
    }

    /**
     * Refreshes the cover for a new state of the bound issue.
     */
    fun updateState(state: PublicationState) {
        // Writing the state into the bound object matters because the click listener checks that
        // object. For example, a download that finishes while in delete mode makes the close icon
        // act on the next tap.
        publicationWithState.state = state
        render(state)
    }

    private fun render(state: PublicationState) {
        binding.previewImage.updateFromStateAndDeleteMode(state, deleteMode)
        // The bar shows for any state whose isDownloadStarted is true, but never in delete mode.
        val isDownloading = state.isDownloadStarted && !deleteMode
        with(binding) {
            downloadIssueLayout.isVisible = isDownloading
            if (isDownloading) {
                // Only Downloading carries a percentage, so other started states show 0. For
                // example, 42.7f sets the bar to 42.7 and the text to "42%", because toInt
                // truncates.
                val percent = (state as? PublicationState.Downloading)?.progressPercent ?: 0f
                downloadIssueProgress.setProgress(percent)
                downloadIssueText.text = "${percent.toInt()}%"
            }
            previewIssueButton.isVisible = state == PublicationState.Downloaded && !deleteMode
            // The close icon shows in delete mode for downloaded issues, and the download icon
            // shows outside delete mode for downloadable or failed issues. Every other pairing
            // hides the icon, and only the first case reacts to a click.
            when {
                deleteMode && state == PublicationState.Downloaded -> {
                    stateIcon.setImageResource(CoreR.drawable.ic_close)
                    stateIcon.isVisible = true
                }
                !deleteMode && (state == PublicationState.Downloadable || state is PublicationState.DownloadFailed) -> {
                    stateIcon.setImageResource(CoreR.drawable.ic_download)
                    stateIcon.isVisible = true
                }
                else -> stateIcon.isVisible = false
            }
        }
    }
}

package nl.velmevo.newspaper.models.ui

sealed class NewspaperIssueState {
    // A download only counts as changed once it has advanced by more than one percent.
    fun isStateChanged(newState: NewspaperIssueState): Boolean =
        when {
            // Any change of subtype counts, but two DownloadFailed states with different
            // throwables do not.
            this::class.java != newState::class.java -> true
            // Only forward moves count: 10 to 11 or any drop gives false, 10 to 11.5 gives true.
            newState is Downloading && this is Downloading -> newState.progressPercent - this.progressPercent > 1f
            else -> false
        }

    /**
     * DownloadFailed is matched by class, so every throwable counts as terminal.
     */
    fun isTerminal(): Boolean = this::class == DownloadFailed::class ||
        this == Downloadable ||
        this == Purchasable ||
        this == Downloaded

    object AccessVerifying : NewspaperIssueState()
    data class Downloading(override val progress: Float = 0f) :
        NewspaperIssueState(), Progressable

    object DownloadPending : NewspaperIssueState(), Progressable {
        override val progress: Float = 0f
    }

    object Downloaded : NewspaperIssueState()
    object Downloadable : NewspaperIssueState()
    data class DownloadFailed(val throwable: Throwable) : NewspaperIssueState()
    object Purchasable : NewspaperIssueState()
}

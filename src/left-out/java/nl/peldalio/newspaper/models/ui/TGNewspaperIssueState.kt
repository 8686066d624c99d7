package nl.peldalio.newspaper.models.ui

/**
 * State that the newspaper issue is currently in
 */
sealed class TGNewspaperIssueState {

    /**
     * Whether the state changed in a major way where the UI needs to be updated
     */
    fun isStateChanged(newState: TGNewspaperIssueState): Boolean = when {
        this::class != newState::class -> true
        else -> when {
            // Within Downloading, only a rise of more than one percentage point counts: 10.0 to
            // 11.5 does, while 10.0 to 10.8 or any decrease does not.
            this is Downloading && newState is Downloading -> newState.progressPercent - progressPercent > 1f
            else -> false
        }
    }


    /**
     * Marks if the state change is a terminal change
     */
    fun isTerminal() = this is TGNewspaperIssueState.DownloadFailed ||
            this == TGNewspaperIssueState.Downloadable ||
            this == TGNewspaperIssueState.Purchasable ||
            this == TGNewspaperIssueState.Downloaded

    data class Downloading(override val progress: Float = 0f) : TGNewspaperIssueState(), Progressable
    /**
     * Pending is Progressable with a fixed progress of zero.
     */
    object DownloadPending : TGNewspaperIssueState(), Progressable {
        override val progress: Float = 0f
    }

    object Downloaded : TGNewspaperIssueState()
    object Purchasable : TGNewspaperIssueState()
    object Downloadable : TGNewspaperIssueState()
    data class DownloadFailed(val throwable: Throwable) : TGNewspaperIssueState()
}

package nl.velmevo.newspapernew.models.ui

/**
 * State that a publication of the newsstand is currently in
 */
sealed class PublicationState {

    /**
     * Whether the state changed in a way the UI needs to show: another subtype, or a download that
     * advanced by more than one percent.
     */
    fun isStateChanged(newState: PublicationState): Boolean = when {
        this::class != newState::class -> true
        this is Downloading && newState is Downloading -> newState.progressPercent - progressPercent > 1f
        else -> false
    }

    /**
     * True once a download was requested and has not ended yet.
     */
    val isDownloadStarted: Boolean
        get() = this is Downloading || this == DownloadPending

    object Purchasable : PublicationState()
    object Downloadable : PublicationState()
    object AccessVerifying : PublicationState()
    object DownloadPending : PublicationState()

    /**
     * [progress] runs from 0f to 1f.
     */
    data class Downloading(val progress: Float = 0f) : PublicationState() {
        val progressPercent: Float
            get() = progress * 100f
        val progressPercentInt: Int
            get() = (progress * 100f).toInt()
    }

    object Downloaded : PublicationState()
    data class DownloadFailed(val throwable: Throwable) : PublicationState()
}

/*
 * The states a publication passes through in the newsstand, from access checking and downloading
 * to downloaded, failed or purchasable. Helpers decide whether an update is worth acting on and
 * whether a state ends the flow.
 */
package nl.velmevo.newspapernew.models.ui

sealed class PublicationState {
    // A download only counts as changed once it has advanced by more than one percent.
    fun isStateChanged(newState: PublicationState): Boolean =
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

    /**
     * True once a download was requested and has not ended yet.
     */
    val isDownloadStarted: Boolean
        get() = this is Downloading || this == DownloadPending

    /**
     * Neither terminal nor counted as a started download.
     */
    object AccessVerifying : PublicationState()
    /**
     * The only state whose progress varies, so isStateChanged compares progress here instead of
     * relying on equality.
     */
    data class Downloading(override val progress: Float = 0f) :
        PublicationState(), Progressable

    /**
     * Reports progress 0 through Progressable, the same as a fresh Downloading.
     */
    object DownloadPending : PublicationState(), Progressable {
        override val progress: Float = 0f
    }

    object Downloaded : PublicationState()
    object Downloadable : PublicationState()
    /**
     * Equality includes the throwable, but isTerminal and isStateChanged look only at the class.
     */
    data class DownloadFailed(val throwable: Throwable) : PublicationState()
    object Purchasable : PublicationState()
}

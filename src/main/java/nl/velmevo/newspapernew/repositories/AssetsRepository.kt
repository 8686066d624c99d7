/*
 * Toggles a publication's download. A tap either starts TwipeManager's download flow in a
 * coroutine or cancels the running job and deletes the files. Running jobs are kept in a map keyed
 * by publication id. Every progress step, success, failure and reset is pushed into
 * PublicationStateMachine, which is what observers see.
 */
package nl.velmevo.newspapernew.repositories

import com.ixtazo.twipe_sdk.exposed.model.ReplicaReaderException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import nl.velmevo.newspapernew.TwipeManager
import nl.velmevo.newspapernew.extensions.id
import nl.velmevo.newspapernew.models.ui.PublicationState
import nl.velmevo.newspapernew.models.ui.PublicationWithState
import nl.velmevo.newspapernew.state.PublicationStateMachine

/**
 * Starts and cancels downloads through the reader and pushes their progress into the state machine.
 * Called on the main thread.
 */
class AssetsRepository(
    private val stateMachine: PublicationStateMachine,
    private val twipeManager: TwipeManager,
) {
    /**
     * SupervisorJob stops one failed download from cancelling the others. Main.immediate keeps the
     * coroutine bodies on the main thread, the same thread as the callers.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * A plain HashMap, touched by this class only from the main thread.
     */
    private val downloads = HashMap<String, Job>()

    /**
     * A publication whose download was started is cancelled and deleted; any other is downloaded.
     */
    fun downloadOrCancel(publicationWithState: PublicationWithState) {
        val publication = publicationWithState.publication
        // The caller's state can be a stale list snapshot, so a state already pushed to the state
        // machine takes priority.
        val state = stateMachine.getState(publication) ?: publicationWithState.state
        if (state.isDownloadStarted) {
            // Cancelling stops collection. onCompletion then receives a CancellationException
            // rather than null, so it pushes nothing, and catch does not handle cancellation, so
            // the reset below is the last state pushed.
            downloads.remove(publication.id)?.cancel()
            twipeManager.deletePublication(publication.contentPackageId, publication.publicationId)
            // Resets to a state derived from the publication alone rather than to the last
            // progress value.
            stateMachine.pushState(publication, PublicationWithState.deriveState(publication))
            return
        }

        // Pushed before the launch so observers leave the idle state before the first progress
        // value arrives.
        stateMachine.pushState(publication, PublicationState.DownloadPending)
        // Stored so a later tap can cancel this job; the entry is removed on success, on failure,
        // or by the cancel branch above.
        downloads[publication.id] = scope.launch {
            // onCompletion sits before catch. An upstream error therefore passes onCompletion with
            // a non-null cause, which pushes nothing, and catch then turns it into DownloadFailed.
            twipeManager.downloadPublication(publication.contentPackageId, publication.publicationId)
                .onCompletion { error ->
                    if (error == null) {
                        // The reader also ends the progress without an error when it reports a
                        // failure without one, so the disk decides.
                        val downloaded = twipeManager.reader.isPublicationDownloaded(publication.publicationId, publication.contentPackageId)
                        stateMachine.pushState(
                            publication,
                            if (downloaded) PublicationState.Downloaded
                            else PublicationState.DownloadFailed(ReplicaReaderException("Download failed"))
                        )
                        downloads.remove(publication.id)
                    }
                }
                .catch { error ->
                    stateMachine.pushState(publication, PublicationState.DownloadFailed(error))
                    downloads.remove(publication.id)
                }
                .collect { progress ->
                    stateMachine.pushState(publication, PublicationState.Downloading(progress))
                }
        }
    }
}

/*
 * Downloads newspaper issue zip archives, unpacks them into per-issue directories on external
 * storage and resolves local file URIs for article pages and images. downloadOrCancel starts or
 * cancels a download and moves the issue through the state machine: DownloadPending, then
 * Downloading, then Downloaded or DownloadFailed. The file DAO records where each issue was
 * unpacked. Each download's subscription is kept per issue id in disposablesByIssueId so a cancel
 * can dispose it. Article lookups expect content already unpacked under newspaper_<issueId> and
 * rewrite stylesheet links in the HTML to absolute file URIs. delete removes the directory and its
 * record and returns the issue to Downloadable.
 */
package nl.peldalio.newspaper.repositories

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.os.EnvironmentCompat
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import nl.peldalio.R
import nl.peldalio.newspaper.extensions.getSafeExternalDir
import nl.peldalio.newspaper.models.content.TGArticleDetail
import nl.peldalio.newspaper.models.content.TGArticleDetailImage
import nl.peldalio.newspaper.models.content.TGArticleTargetImage
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueState.DownloadFailed
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueState.DownloadPending
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueState.Downloadable
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueState.Downloaded
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueState.Downloading
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueWithState
import nl.peldalio.newspaper.network.TGFileApi
import nl.peldalio.newspaper.room.dao.TGNewspaperIssueFileDao
import nl.peldalio.newspaper.room.entities.TGNewspaperIssueFileEntity
import nl.peldalio.newspaper.state.TGNewspaperIssueStateMachine
import nl.peldalio.newspaper.storage.TGIssueContentException
import nl.peldalio.newspaper.storage.TGNewspaperIssueContentException
import nl.peldalio.newspaper.storage.TGNewsstandDeviceStorageException
import nl.peldalio.newspaper.storage.TGNewsstandDeviceStorageStateException
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream

class TGAssetsRepository(
    private val context: Context,
    private val fileApi: TGFileApi,
    private val stateMachine: TGNewspaperIssueStateMachine,
    private val newspaperIssueFileDao: TGNewspaperIssueFileDao
) {

    /**
     * Holds one CompositeDisposable per issue id for the subscriptions started by startDownload;
     * resetIssueState removes and clears the entry, so a cancelled issue gets a new container on
     * its next download. Every access is wrapped in synchronized on the map itself.
     */
    private val disposablesByIssueId: MutableMap<String, CompositeDisposable> =
        mutableMapOf()

    /**
     * Toggles an issue's download. It returns false only when the issue is already Downloaded,
     * after pushing that state again. It returns true when it cancelled a pending or running
     * download or started a new one. Any other state, including Downloadable and DownloadFailed,
     * starts a download.
     */
    fun downloadOrCancel(
        targetIssue: TGNewspaperIssueWithState
    ): Boolean {
        val actualIssueWithState = targetIssue.copy()

        if (actualIssueWithState.state == Downloaded) {
            // If the state is already downloaded, we can just update the state and return false
            stateMachine.pushState(actualIssueWithState.issue.issueId, Downloaded)
            return false
        }

        // Downloading is matched by type because it is constructed with progress, while
        // DownloadPending is compared by equality.
        if (actualIssueWithState.state is Downloading
            || actualIssueWithState.state == DownloadPending
        ) {
            // Issue is already being downloaded, cancel it
            resetIssueState(actualIssueWithState)
        } else {
            startDownload(actualIssueWithState)
        }

        return true
    }

    /**
     * Reset the state by disposing any download observables and pushing the issue's derived state.
     */
    private fun resetIssueState(actualIssueWithState: TGNewspaperIssueWithState) {
        // Dispose download sequence if it exists
        synchronized(disposablesByIssueId) {
            // Removing the entry before clearing means the next startDownload for this issue
            // builds a fresh CompositeDisposable; clear disposes every subscription held, stopping
            // both the download chain and its state observation.
            val disposables =
                disposablesByIssueId.remove(actualIssueWithState.issue.issueId)
            disposables?.clear()
        }
        // The publisher is disposed and a state derived from the issue itself is pushed only after
        // the subscriptions are gone, so the cancelled chain can no longer push Downloaded or
        // DownloadFailed over the reset state.
        stateMachine.disposePublisher(actualIssueWithState.issue.issueId)
        // Re-calculate the issue state
        val state = TGNewspaperIssueWithState.deriveState(actualIssueWithState.issue)
        stateMachine.pushState(actualIssueWithState.issue.issueId, state)
    }

    /**
     * Resolves an unpacked article into file URIs: each target image with its optional caption,
     * plus the main HTML page, all under the issue directory of the external storage dir. Throws
     * TGNewsstandDeviceStorageException when no external dir is available; any missing file aborts
     * the whole call with the exceptions documented on the helpers.
     */
    fun getArticleDetail(
        newspaperIssueId: String,
        htmlFileRelativePath: String,
        articleTargetImages: List<TGArticleTargetImage>
    ): TGArticleDetail {
        val storageDirectory = context.getSafeExternalDir() ?: throw TGNewsstandDeviceStorageException(
            context.getString(R.string.storage_error_no_external_dir)
        )
        // Images are resolved before the main file, so a missing image fails the call before the
        // HTML is rewritten.
        val articleDetailImages = articleTargetImages.map {
            toArticleDetailImage(
                storageDirectory,
                newspaperIssueId,
                it
            )
        }
        return TGArticleDetail(
            getArticleDetailMainFile(
                storageDirectory,
                newspaperIssueId,
                htmlFileRelativePath,
            ),
            articleDetailImages
        )
    }

    /**
     * @throws TGNewspaperIssueContentException - if the main file, the referenced Edition-Article.css file
     * or the referenced ../../fontsizes.css file does not exist
     * @throws TGIssueContentException - if the referenced fontsizes.css file does not exist
     */
    fun getArticleDetailMainFile(
        storageDir: File,
        newspaperIssueId: String,
        htmlFileRelativePath: String
    ): Uri {
        // No separator is added between the directory name and the relative path, so
        // htmlFileRelativePath must start with one: for issue 42 and "/a/b.html" the file is
        // newspaper_42/a/b.html under storageDir.
        val path = getNewspaperIssueDirectoryName(newspaperIssueId) + htmlFileRelativePath
        val htmlFile = File(storageDir, path)
        if (!htmlFile.exists()) {
            throw TGNewspaperIssueContentException(
                "file not found at path: $path"
            )
        }

        // The HTML is rewritten in place on disk before its URI is returned, so the page loaded
        // from this URI already points at absolute stylesheet locations.
        rewriteCssLinks(storageDir, newspaperIssueId, htmlFile)
        return Uri.fromFile(htmlFile)
    }

    /**
     * @throws TGNewspaperIssueContentException - if the referenced Edition-Article.css or ../../fontsizes.css file
     * does not exist
     * @throws TGIssueContentException - if the referenced fontsizes.css file does not exist
     */
    private fun rewriteCssLinks(
        storageDirectory: File,
        newspaperIssueId: String,
        htmlFile: File
    ) {
        // Reads the whole file, swaps relative stylesheet references for absolute file URIs and
        // writes it back. Each check looks for the raw href=' prefix, so once a file has been
        // rewritten, later calls find nothing to replace and write the content back unchanged.
        val dirName = getNewspaperIssueDirectoryName(newspaperIssueId)
        var fileContent = htmlFile.readText()

        val editionArticleCssFile = File(storageDirectory, "$dirName/Edition-Article.css")
        // replace swaps every occurrence of the name anywhere in the file, not only the one inside
        // the matched href.
        if (fileContent.contains("""href='Edition-Article.css""")) {
            if (!editionArticleCssFile.exists()) {
                throw TGNewspaperIssueContentException("Edition-Article.css file not found")
            }
            fileContent = fileContent.replace(
                "Edition-Article.css",
                Uri.fromFile(editionArticleCssFile).toString()
            )
        }

        // Both stylesheets are looked up directly under the issue directory, whatever relative
        // path the HTML used: '../../fontsizes.css' in newspaper_42/a/b.html resolves to
        // newspaper_42/fontsizes.css, not two levels up.
        val fontSizesCssFile = File(storageDirectory, "$dirName/fontsizes.css")
        if (fileContent.contains("""href='../../fontsizes.css""")) {
            if (!fontSizesCssFile.exists()) {
                throw TGNewspaperIssueContentException("fontsizes.css file not found")
            }
            fileContent =
                fileContent.replace("../../fontsizes.css", Uri.fromFile(fontSizesCssFile).toString())

        }
        // The same fontsizes.css may also be referenced as a sibling of the page; this case throws
        // TGIssueContentException instead of TGNewspaperIssueContentException.
        if (fileContent.contains("""href='fontsizes.css""")) {
            if (!fontSizesCssFile.exists()) {
                throw TGIssueContentException("fontsizes.css file not found")
            }
            fileContent =
                fileContent.replace("fontsizes.css", Uri.fromFile(fontSizesCssFile).toString())
        }

        // The file is written back even when none of the links were found.
        htmlFile.writeText(fileContent)
    }

    /**
     * @throws TGNewspaperIssueContentException - if the image file does not exist at the given path
     */
    private fun toArticleDetailImage(
        storageDirectory: File,
        newspaperIssueId: String,
        image: TGArticleTargetImage
    ): TGArticleDetailImage {
        // Image paths are joined the same way as the HTML path, so imageRelativePath also needs a
        // leading separator.
        val imagePath =
            getNewspaperIssueDirectoryName(newspaperIssueId) + image.imageRelativePath
        val imageFile = File(storageDirectory, imagePath)
        if (!imageFile.exists()) {
            throw TGNewspaperIssueContentException(
                "image file not found at path: $imagePath"
            )
        }
        val imageUri = Uri.fromFile(imageFile)

        return when {
            // A null or empty caption path yields an image without a caption. Otherwise the
            // caption file must exist. It is read as text and its stylesheet links are rewritten
            // like the main page's.
            image.captionRelativePath.isNullOrEmpty() -> TGArticleDetailImage(imageUri)
            else -> {
                val captionImagePath =
                    getNewspaperIssueDirectoryName(newspaperIssueId) + image.captionRelativePath

                val captionImageFile = File(storageDirectory, captionImagePath)
                if (!captionImageFile.exists()) {
                    throw TGNewspaperIssueContentException(
                        "caption image file not found at path: $captionImagePath"
                    )
                }

                rewriteCssLinks(
                    storageDirectory,
                    newspaperIssueId,
                    captionImageFile
                )
                TGArticleDetailImage(imageUri, Uri.fromFile(captionImageFile))
            }
        }
    }

    /**
     * Pushes DownloadPending first, then builds the download and state-observation chains. The
     * subscription is stored under the issue id so downloadOrCancel can cancel it. An issue
     * without a content URL goes straight to DownloadFailed instead.
     */
    private fun startDownload(
        issueWithState: TGNewspaperIssueWithState
    ) {
        stateMachine.pushState(issueWithState.issue.issueId, DownloadPending)

        if (!issueWithState.issue.contentUrl.isNullOrEmpty()) {
            // Fetches the archive, unpacks it into the issue directory and records that directory
            // in the DAO. The chain emits true only when addFile returns a nonzero value. Nothing
            // runs until mergedObservable is subscribed, and subscribeOn keeps the network, unzip
            // and database work on the io scheduler.
            val downloadObservable: Observable<Boolean> = fileApi.getFile(
                issueWithState.issue.issueId,
                issueWithState.issue.contentUrl
            )
                .flatMap { fileResponse ->
                    unzipIssue(
                        issueWithState.issue.issueId,
                        fileResponse
                    )
                }
                .map { file ->
                    newspaperIssueFileDao.addFile(
                        TGNewspaperIssueFileEntity(
                            issueWithState.issue.issueId,
                            file.path,
                            "",
                            false,
                            System.currentTimeMillis()
                        )
                    ) != 0L
                }
                .toObservable()
                .subscribeOn(Schedulers.io())


            // Follows the issue's state up to and including the first terminal state, sampling at
            // most one value every 400 ms.
            val issueStateObservable =
                stateMachine.observeState(issueWithState.issue.issueId)
                    .takeUntil { it.state.isTerminal }
                    .sample(400, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged { previousState, currentState ->
                        val prevState = previousState.state
                        val nextState = currentState.state
                        // Two Downloading states count as equal when their whole-number percent
                        // matches: two updates both at 41 pass only the first, while 41 then 42
                        // passes both. Any other pair is compared by equality.
                        if (prevState is Downloading && nextState is Downloading) {
                            return@distinctUntilChanged prevState.progressPercentInt == nextState.progressPercentInt
                        }
                        previousState == currentState
                    }
                    .subscribeOn(Schedulers.io())

            // Locking the state machine makes the check-and-set from DownloadPending to
            // Downloading atomic between concurrent startDownload calls, so only one of them
            // attaches the real download and the others only follow the state.
            val mergedObservable = synchronized(stateMachine) {
                val currentState =
                    stateMachine.getState(issueWithState.issue)
                if (currentState == DownloadPending) {
                    stateMachine.pushState(issueWithState.issue.issueId, Downloading())

                    // combineLatest emits nothing until the download chain has produced its single
                    // Boolean, then pairs it with each later state change; an error in either
                    // source ends the stream through onError.
                    Observables.combineLatest(
                        downloadObservable,
                        issueStateObservable,
                    ) { downloadSucceeded, stateChange ->
                        downloadSucceeded to stateChange
                    }
                } else {
                    // The state is no longer pending: use whether the issue state ends as Downloaded
                    // as the downloadSucceeded indicator
                    val hasPreviouslyDownloadedSuccessfully = issueStateObservable.share()
                        .lastElement()
                        .map { it.state == Downloaded }
                        .toObservable()
                        .startWith(false)

                    Observables.combineLatest(
                        hasPreviouslyDownloadedSuccessfully,
                        issueStateObservable
                    ) { downloadSucceeded, stateChange ->
                        downloadSucceeded to stateChange
                    }
                }
            }

            // Results are handled on the io scheduler. Each pair with a successful download
            // updates the stored file record with the issue's preview and pushes Downloaded for
            // the state's id. An error from any source marks the issue DownloadFailed with that
            // throwable.
            val mergedDisposable = mergedObservable.observeOn(Schedulers.io())
                .doOnNext {
                    val downloadSucceeded = it.first
                    if (downloadSucceeded) {
                        newspaperIssueFileDao.updateFile(issueWithState.issue.issueId, issueWithState.issue.preview)
                    }
                }
                .subscribeBy(
                    onError = {
                        stateMachine.pushState(
                            issueWithState.issue.issueId,
                            DownloadFailed(
                                it
                            )
                        )
                    }, onNext = {
                        val downloadSucceeded = it.first
                        if (downloadSucceeded) {
                            stateMachine.pushState(it.second.id, Downloaded)
                        }
                    }
                )

            // The disposable is registered after subscribing; getOrPut reuses the container if one
            // already exists for this issue.
            synchronized(disposablesByIssueId) {
                disposablesByIssueId.getOrPut(issueWithState.issue.issueId) { CompositeDisposable() }
                    .add(mergedDisposable)
            }
        } else {
            stateMachine.pushState(
                issueWithState.issue.issueId,
                DownloadFailed(
                    TGNewspaperIssueContentException(
                        "newspaper issue does not have a content url"
                    )
                )
            )

        }
    }

    /**
     * Emits an error if the zip file could not be unzipped or if external storage is not mounted or is not available.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    private fun unzipIssue(
        issueId: String,
        response: Response<ResponseBody>
    ): Single<File> {
        // Storage is checked before the response is touched. If there is no external dir, or the
        // storage state is anything other than MEDIA_MOUNTED, an error Single is returned. Each
        // known storage state maps to its own string resource, with an unknown-error string for
        // the rest.
        val externalDirectory = context.getSafeExternalDir() ?: return Single.error(
            TGNewsstandDeviceStorageException(
                context.getString(R.string.storage_error_no_external_dir)
            )
        )
        val storageState = EnvironmentCompat.getStorageState(externalDirectory)

        if (storageState == Environment.MEDIA_MOUNTED) {
            val dstFile = File(
                externalDirectory,
                getNewspaperIssueDirectoryName(issueId)
            )

            // Extraction runs synchronously while the Single is built, on the thread that runs
            // flatMap, the io scheduler in startDownload. IOExceptions, including the
            // out-of-directory and mkdirs failures, become an error Single.
            return try {
                extractZip(dstFile, response.body()!!.byteStream())
                Single.just(dstFile)
            } catch (e: IOException) {
                Single.error(e)
            }
        } else {
            return Single.error(
                TGNewsstandDeviceStorageStateException(
                    when (storageState) {
                        Environment.MEDIA_UNMOUNTED -> R.string.storage_error_storage_unmounted
                        Environment.MEDIA_SHARED -> R.string.storage_error_storage_shared
                        Environment.MEDIA_NOFS -> R.string.storage_error_storage_no_fs
                        Environment.MEDIA_UNMOUNTABLE -> R.string.storage_error_storage_unmountable
                        Environment.MEDIA_BAD_REMOVAL -> R.string.storage_error_storage_bad_removal
                        Environment.MEDIA_MOUNTED_READ_ONLY -> R.string.storage_error_storage_read_only
                        Environment.MEDIA_CHECKING -> R.string.storage_error_storage_checking
                        else -> R.string.storage_error_unknown
                    }
                )
            )
        }
    }

    /**
     * Looks up the stored record and deletes its directory recursively. Only if that succeeds are
     * the record deleted and Downloadable pushed. Failures are only logged. The returned
     * Disposable lets the caller cancel the work.
     */
    fun delete(issueWithState: TGNewspaperIssueWithState): Disposable {
        return newspaperIssueFileDao.getFile(issueWithState.issue.issueId)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable {
                    if (File(it.path).deleteRecursively()) {
                        newspaperIssueFileDao.delete(issueWithState.issue.issueId)
                        stateMachine.pushState(issueWithState.issue.issueId, Downloadable)
                        Completable.complete()
                    } else {
                        Completable.error(Throwable("error while delete file eecursively"))
                    }
                }
                .subscribeBy(onError = {

                    Timber.e("Error while deleting issue: ${issueWithState.issue.issueId}, error message: $it")

                })


    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private fun extractZip(
        destinationDir: File,
        inputStream: InputStream
    ) {
        // Canonical paths resolve '..' segments and symbolic links, so each entry's real location
        // can be compared with the destination's.
        val canonicalDestination = destinationDir.canonicalPath
        ZipInputStream(inputStream.buffered()).use { zipInputStream ->
            var entry = zipInputStream.nextEntry
            while (entry != null) {
                val entryDestination = File(destinationDir, entry.name)

                // Reject entries that would be written outside the destination directory
                val canonicalEntry = entryDestination.canonicalPath
                // An entry must be the destination itself or lie below it. The added separator
                // also rejects siblings sharing the prefix: with destination /x/newspaper_4, the
                // entry '../newspaper_42/a' resolves to /x/newspaper_42/a and is rejected.
                if (canonicalEntry != canonicalDestination
                    && !canonicalEntry.startsWith(canonicalDestination + File.separator)
                ) {
                    throw IOException("Zip entry is outside the target directory: ${entry.name}")
                }

                // Directory entries create themselves; file entries create their parent, because
                // an archive need not list a directory before the files inside it.
                val dirPath = if (entry.isDirectory) {
                    entryDestination
                } else {
                    entryDestination.parentFile
                }

                // Ensure the destination directory for the entry exists, mkdirs returns false if the directory exists,
                // hence we have to check it exists again before considering it a failure.
                if (!dirPath.isDirectory && !dirPath.mkdirs()) {
                    throw FileNotFoundException("Failed to ensure directory: ${dirPath.absolutePath}")
                }

                if (!entry.isDirectory) {
                    // copyTo reads only to the end of the current entry, and the output stream is
                    // closed before moving on. An existing file at that path is overwritten.
                    FileOutputStream(entryDestination).use { fileOutputStream ->
                        zipInputStream.copyTo(fileOutputStream)
                    }
                }

                entry = zipInputStream.nextEntry
            }
        }
    }

    companion object {
        /**
         * Used by extraction and by every lookup so downloaded content and article paths agree;
         * the name has no trailing separator, so issue 42 gives newspaper_42.
         */
        fun getNewspaperIssueDirectoryName(newspaperIssueId: String) =
            "newspaper_$newspaperIssueId"
    }
}

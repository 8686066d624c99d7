/*
 * Manages newspaper issue content on external storage. It fetches an issue's zip through FileApi,
 * unpacks it into a per-issue directory, records that directory in NewspaperIssueFileDao and
 * reports progress through NewspaperIssueStateMachine. Running download subscriptions are kept per
 * issue id so that a later toggle can cancel them. Deleting an issue removes both the files and
 * the DAO row and returns the issue to Downloadable. Reading an article resolves its HTML, image
 * and caption files under "newspaper_<id>" and rewrites their stylesheet links in place to file
 * URIs before returning them.
 */
package nl.velmevo.newspaper.repositories

import android.content.Context
import android.net.Uri
import android.os.Environment.MEDIA_BAD_REMOVAL
import android.os.Environment.MEDIA_CHECKING
import android.os.Environment.MEDIA_MOUNTED
import android.os.Environment.MEDIA_MOUNTED_READ_ONLY
import android.os.Environment.MEDIA_NOFS
import android.os.Environment.MEDIA_SHARED
import android.os.Environment.MEDIA_UNMOUNTABLE
import android.os.Environment.MEDIA_UNMOUNTED
import androidx.core.os.EnvironmentCompat
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream
import kotlin.io.copyTo
import kotlin.io.readText
import kotlin.io.writeText
import nl.velmevo.core.R
import nl.velmevo.data.local.room.dao.NewspaperIssueFileDao
import nl.velmevo.data.local.room.entities.NewspaperIssueFileEntity
import nl.velmevo.core.extensions.getSafeExternalDir
import nl.velmevo.newspaper.models.content.ArticleDetail
import nl.velmevo.newspaper.models.content.ArticleDetailImage
import nl.velmevo.newspaper.models.content.ArticleTargetImage
import nl.velmevo.newspapernew.models.ui.PublicationState
import nl.velmevo.newspaper.models.ui.NewspaperIssueWithState
import nl.velmevo.newspaper.network.FileApi
import nl.velmevo.newspaper.state.NewspaperIssueStateMachine
import nl.velmevo.newspaper.storage.IssueContentException
import nl.velmevo.newspaper.storage.NewspaperIssueContentException
import nl.velmevo.newspaper.storage.NewsstandDeviceStorageException
import nl.velmevo.newspaper.storage.NewsstandDeviceStorageStateException
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Combines network, disk, database and state-machine calls. Article reads throw on missing
 * content, while download paths report failures as Single errors or DownloadFailed states.
 */
class AssetsRepository(
    private val context: Context,
    private val fileApi: FileApi,
    private val stateMachine: NewspaperIssueStateMachine,
    private val newspaperIssueFileDao: NewspaperIssueFileDao
) {

    /**
     * Maps an issue id to the subscriptions of its running download. startDownload adds to it and
     * cancelDownload removes from it, and both lock on this same map, so any new access must do
     * the same.
     */
    private val disposablesByIssueId = mutableMapOf<String, CompositeDisposable>()

    /**
     * Looks up the stored directory on the io scheduler and deletes it recursively. Only if that
     * succeeds does it drop the DAO row and push Downloadable. Any error, including a failed
     * delete, is swallowed by the empty onError, and the returned Disposable lets the caller stop
     * the work.
     */
    fun delete(targetIssue: NewspaperIssueWithState): Disposable {
        return newspaperIssueFileDao.getFile(targetIssue.issue.issueId).subscribeOn(Schedulers.io())
            .flatMapCompletable { file ->
                if (File(file.path).deleteRecursively()) {
                    // The row is removed only after the files are gone, so a failed delete keeps
                    // the record pointing at whatever is left on disk.
                    newspaperIssueFileDao.delete(targetIssue.issue.issueId)
                    stateMachine.pushState(
                        targetIssue.issue.issueId,
                        PublicationState.Downloadable
                    )
                    Completable.complete()
                } else {
                    Completable.error(Throwable("error while delete file eecursively"))
                }
            }
            .subscribeBy(onError = { })

    }

    /**
     * Toggles a download. A Downloaded issue is re-announced and false is returned. A Downloading
     * or DownloadPending issue is cancelled, and any other state starts a download. In both of
     * those cases the result is true.
     */
    fun downloadOrCancel(targetIssue: NewspaperIssueWithState): Boolean {
        val issue = targetIssue.copy()
        if(issue.state ==  PublicationState.Downloaded) {
            stateMachine.pushState(issue.issue.issueId, PublicationState.Downloaded)
            return false
        }

        if (issue.state is PublicationState.Downloading || issue.state == PublicationState.DownloadPending) {
            cancelDownload(issue)
        } else {
            startDownload(issue)
        }
        return true
    }

    /**
     * Images are resolved before the main file, so a missing image throws
     * NewspaperIssueContentException before the HTML is read or rewritten.
     */
    fun getArticleDetail(
        newspaperIssueId: String,
        htmlFileRelativePath: String,
        articleTargetImages: List<ArticleTargetImage>
    ): ArticleDetail {

        val externalDirectory = context.getSafeExternalDir()
            ?: throw NewsstandDeviceStorageException(context.getString(R.string.storage_error_no_external_dir))

        val articleImages = articleTargetImages.map { image ->
            buildArticleImage(externalDirectory, newspaperIssueId, image)
        }
        val articleMainFile =
            getArticleDetailMainFile(externalDirectory, newspaperIssueId, htmlFileRelativePath)

        return ArticleDetail(articleMainFile, articleImages)
    }

    /**
     * Each call rewrites the HTML file on disk through rewriteCssLinks before returning its file
     * URI.
     */
    fun getArticleDetailMainFile(
        storageDir: File,
        newspaperIssueId: String,
        htmlFileRelativePath: String
    ): Uri {
        // No separator is inserted, so for id "42" and "/a/b.html" the path is
        // "newspaper_42/a/b.html". A relative path without a leading "/" would give
        // "newspaper_42a/b.html".
        val articleMainFilePath = createMainFilePath(newspaperIssueId, htmlFileRelativePath)

        val articleMainFile = File(storageDir, articleMainFilePath)

        if (!articleMainFile.exists()) {
            throw NewspaperIssueContentException("file not found at path: $articleMainFilePath")
        }

        rewriteCssLinks(storageDir, newspaperIssueId, articleMainFile)

        return Uri.fromFile(articleMainFile)
    }

    private fun createMainFilePath(
        newspaperIssueId: String,
        htmlFileRelativePath: String
    ): String =
        "${getNewspaperIssueDirectoryName(newspaperIssueId)}$htmlFileRelativePath"

    /**
     * Despite returning a Single, the unzip runs synchronously on the calling thread, here inside
     * the flatMap of startDownload on the io scheduler. Only IOException is turned into
     * Single.error.
     */
    fun downloadToDirectory(issueId: String, response: Response<ResponseBody>): Single<File> {
        val externalDirectory = context.getSafeExternalDir()
            ?: return Single.error(
                NewsstandDeviceStorageException(context.getString(R.string.storage_error_no_external_dir))
            )

        val externalStorageState = EnvironmentCompat.getStorageState(externalDirectory)
        // Every state other than MEDIA_MOUNTED fails the download, including
        // MEDIA_MOUNTED_READ_ONLY, and each gets its own message resource. Unrecognised states use
        // storage_error_unknown.
        if (externalStorageState != MEDIA_MOUNTED) {
            val errorStringResource = when (externalStorageState) {
                MEDIA_UNMOUNTED -> R.string.storage_error_storage_unmounted
                MEDIA_SHARED -> R.string.storage_error_storage_shared
                MEDIA_NOFS -> R.string.storage_error_storage_no_fs
                MEDIA_UNMOUNTABLE -> R.string.storage_error_storage_unmountable
                MEDIA_BAD_REMOVAL -> R.string.storage_error_storage_bad_removal
                MEDIA_MOUNTED_READ_ONLY -> R.string.storage_error_storage_read_only
                MEDIA_CHECKING -> R.string.storage_error_storage_checking
                else -> R.string.storage_error_unknown
            }
            return Single.error(NewsstandDeviceStorageStateException(errorStringResource))
        }

        val newspaperDirectory = File(externalDirectory, getNewspaperIssueDirectoryName(issueId))
        try {
            // Extraction writes into the issue directory as it is, so files from earlier runs with
            // other names stay beside the new ones.
            unzipTo(newspaperDirectory, response.body()!!.byteStream())
            return Single.just(newspaperDirectory)

        } catch (e: IOException) {
            return Single.error(e)
        }
    }

    /**
     * Clearing the composite disposes every subscription of this issue's download. The state
     * publisher is then disposed and the issue's state is re-derived from the issue itself, rather
     * than keeping a pending or downloading state.
     */
    private fun cancelDownload(issueState: NewspaperIssueWithState) {
        synchronized(disposablesByIssueId) {
            disposablesByIssueId.remove(issueState.issue.issueId)?.clear()
        }
        stateMachine.disposePublisher(issueState.issue.issueId)
        stateMachine.pushState(
            issueState.issue.issueId,
            NewspaperIssueWithState.deriveState(issueState.issue)
        )
    }

    private fun startDownload(issueWithState: NewspaperIssueWithState) {

        // DownloadPending is pushed first so that the locked check below sees it and moves this
        // call on to Downloading.
        stateMachine.pushState(issueWithState.issue.issueId, PublicationState.DownloadPending)

        val url = issueWithState.issue.contentUrl

        // A null or empty URL fails at once with DownloadFailed, and no network request or
        // subscription is made.
        if (url == null || url.isEmpty()) {
            stateMachine.pushState(
                issueWithState.issue.issueId,
                PublicationState.DownloadFailed(
                    NewspaperIssueContentException(
                        "newspaper issue does not have a content url"
                    )
                )
            )
            return
        }

        // Start download
        val netEmitter = fileApi.getFile(issueWithState.issue.issueId, url)
            .flatMap {
                // The response body is unzipped into newspaper_<id>, and the resulting directory
                // flows on to the DAO insert.
                downloadToDirectory(issueWithState.issue.issueId, it)
            }
            .map { issueDirectory ->
                newspaperIssueFileDao.addFile(
                    NewspaperIssueFileEntity(issueWithState.issue.issueId, issueDirectory.path, "", false, System.currentTimeMillis())
                )
                // The network stream therefore emits exactly one true on success, or an error.
                true
            }
            .toObservable()
            .subscribeOn(Schedulers.io())

        // Follows this issue's states until Downloaded or DownloadFailed arrives; takeUntil passes
        // that item on and then completes. The stream is sampled every 400 ms and consecutive
        // equal items are dropped.
        val localEmitter = stateMachine.observeState(issueWithState.issue.issueId)
            .takeUntil(Predicate {
                it.state == PublicationState.Downloaded || it.state is PublicationState.DownloadFailed
            })
            .sample(400, TimeUnit.MILLISECONDS)
            .distinctUntilChanged { previous, current -> previous == current }
            .subscribeOn(Schedulers.io())

        //bind localEmitter on network
        val zippedEmitter = synchronized(stateMachine) {
            // Under the lock on stateMachine, only a caller that still finds DownloadPending moves
            // the issue to Downloading and subscribes to the network stream. Otherwise netEmitter
            // is never subscribed, so no request is made, and the result is taken from the state
            // stream alone.
            if (stateMachine.getState(issueWithState.issue) == PublicationState.DownloadPending) {
                stateMachine.pushState(
                    issueWithState.issue.issueId,
                    PublicationState.Downloading()
                )
                // combineLatest emits only after both sides have emitted. With net giving true and
                // local giving a Downloading state, the pair is (true, state) and onNext then
                // pushes Downloaded.
                Observables.combineLatest(
                    netEmitter,
                    localEmitter
                ) { isSuccess, state -> isSuccess to state }

            } else {
                // Starts with false, so pairs flow at once, and later emits true only if the last
                // observed state was Downloaded.
                val lastEventAsBoolean =
                    localEmitter.share().lastElement().map { it.state == PublicationState.Downloaded }
                        .toObservable()
                        .startWith(false)
                Observables.combineLatest(
                    lastEventAsBoolean,
                    localEmitter
                ) { isSuccess, state -> isSuccess to state }
            }
        }

        // For each pair with isSuccess true, the DAO update with the preview runs on io before
        // onNext pushes Downloaded. An error from either stream becomes DownloadFailed carrying
        // that throwable.
        val disposable = zippedEmitter
            .observeOn(Schedulers.io())
            .doOnNext { (isSuccess, _) ->
                if (isSuccess) {
                    newspaperIssueFileDao.updateFile(
                        issueWithState.issue.issueId,
                        issueWithState.issue.preview
                    )
                }
            }
            .subscribeBy(
                onError = {
                    stateMachine.pushState(issueWithState.issue.issueId, PublicationState.DownloadFailed(it))
                }, onNext = { (isSuccess, state) ->
                    if (isSuccess) {
                        stateMachine.pushState(
                            state.id,
                            PublicationState.Downloaded
                        )
                    }
                })

        // The subscription is filed under the issue id so that cancelDownload can clear it.
        // getOrPut creates the composite on an issue's first download.
        synchronized(disposablesByIssueId) {
            disposablesByIssueId.getOrPut(issueWithState.issue.issueId) { CompositeDisposable() }
                .add(disposable)
        }
    }

    /**
     * The image file is required, and a missing one throws. The caption is optional; when a
     * caption path is given, that file must exist and its stylesheet links are rewritten just like
     * the article HTML.
     */
    private fun buildArticleImage(
        externalDirectory: File,
        newspaperIssueId: String,
        articleImage: ArticleTargetImage
    ): ArticleDetailImage {
        val imagePath =
            "${getNewspaperIssueDirectoryName(newspaperIssueId)}${articleImage.imageRelativePath}"

        val imageFile = File(externalDirectory, imagePath)

        if (!imageFile.exists()) {
            throw NewspaperIssueContentException("image file not found at path: $imagePath")
        }

        val imageUri = Uri.fromFile(imageFile)

        return if (articleImage.captionRelativePath.isNullOrEmpty()) {
            ArticleDetailImage(imageUri)
        } else {
            val captionPath =
                "${getNewspaperIssueDirectoryName(newspaperIssueId)}${articleImage.captionRelativePath}"
            val captionFile = File(externalDirectory, captionPath)
            if (!captionFile.exists()) {
                throw NewspaperIssueContentException("caption image file not found at path: $captionPath")
            }
            rewriteCssLinks(externalDirectory, newspaperIssueId, captionFile)
            val captionUri = Uri.fromFile(captionFile)
            ArticleDetailImage(imageUri, captionUri)
        }
    }

    /**
     * Reads the whole file, replaces the three link forms with file URIs of stylesheets at the
     * issue root, and writes the result back. For example, with href='../../fontsizes.css' and
     * issue "42", the link becomes the URI of <external>/newspaper_42/fontsizes.css.
     */
    private fun rewriteCssLinks(
        externalDirectory: File,
        newspaperIssueId: String,
        articleMainFile: File
    ) {
        var content = articleMainFile.readText()

        val externalCssFile =
            File(
                externalDirectory,
                "${getNewspaperIssueDirectoryName(newspaperIssueId)}/$CSS_ARTICLE_FILE_LEAKED"
            )
        // Only links starting with href and a single quote trigger the rewrite; double-quoted
        // links are left unchanged. A matching link whose stylesheet is missing throws instead of
        // writing.
        if (content.contains("href='$CSS_ARTICLE_FILE_LEAKED")) {
            if (externalCssFile.exists()) {
                content =
                    content.replace(CSS_ARTICLE_FILE_LEAKED, Uri.fromFile(externalCssFile).toString())
            } else {
                throw NewspaperIssueContentException("Edition-Article.css file not found")
            }
        }

        val fontSizesCssFile =
            File(
                externalDirectory,
                "${getNewspaperIssueDirectoryName(newspaperIssueId)}/$CSS_FONT_SIZES_FILE_LEAKED"
            )
        if (content.contains("href='$CSS_FONT_SIZES_BROKEN_LINK")) {
            if (fontSizesCssFile.exists()) {
                content = content.replace(
                    CSS_FONT_SIZES_BROKEN_LINK,
                    Uri.fromFile(fontSizesCssFile).toString()
                )
            } else {
                throw NewspaperIssueContentException("fontsizes.css file not found")
            }
        }

        if (content.contains("href='$CSS_FONT_SIZES_SAFE_LINK")) {
            if (fontSizesCssFile.exists()) {
                content =
                    content.replace(
                        CSS_FONT_SIZES_SAFE_LINK,
                        Uri.fromFile(fontSizesCssFile).toString()
                    )
            } else {
                throw IssueContentException("fontsizes.css file not found")
            }
        }

        // The file is written back even when no link matched.
        articleMainFile.writeText(content)
    }

    /**
     * Streams the zip entry by entry without buffering the whole archive, creating directories as
     * needed.
     */
    private fun unzipTo(targetDirectory: File, byteStream: InputStream) {
        ZipInputStream(BufferedInputStream(byteStream)).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val file = File(targetDirectory, entry.name)

                // Refuse entries that would be written outside the target directory
                val basePath = targetDirectory.canonicalPath
                // Canonical paths resolve ".." and links, so an entry such as "../x" resolves
                // outside basePath and throws before anything is written for it.
                val filePath = file.canonicalPath
                if (filePath != basePath && !filePath.startsWith(basePath + File.separator)) {
                    throw IOException("Zip entry outside target directory: " + entry.name)
                }

                // A directory entry creates itself, and a file entry creates its parent. Archives
                // that carry no directory entries therefore still extract.
                val dir = if (entry.isDirectory) file else file.parentFile

                if (!dir.isDirectory && !dir.mkdirs()) {
                    throw FileNotFoundException("Failed to ensure directory: " + dir.absolutePath)
                }

                if (entry.isDirectory) continue
                // Reading from ZipInputStream stops at the end of the current entry, so copyTo
                // writes only this entry's bytes.
                file.outputStream().use { output ->
                    zip.copyTo(output)
                }
            }
        }
    }

    companion object {
        private const val CSS_ARTICLE_FILE_LEAKED = "Edition-Article.css"
        /**
         * A relative link form that is rewritten to point at fontsizes.css in the issue root.
         */
        private const val CSS_FONT_SIZES_BROKEN_LINK = "../../fontsizes.css"
        private const val CSS_FONT_SIZES_SAFE_LINK = "fontsizes.css"
        /**
         * The file name as stored in the issue root; rewriteCssLinks builds the path with its own
         * "/".
         */
        private const val CSS_FONT_SIZES_FILE_LEAKED = "fontsizes.css"

        /**
         * For id "42" this gives "newspaper_42" with no trailing separator. Callers must therefore
         * append paths that begin with "/".
         */
        fun getNewspaperIssueDirectoryName(newspaperIssueId: String) = "newspaper_$newspaperIssueId"
    }

}

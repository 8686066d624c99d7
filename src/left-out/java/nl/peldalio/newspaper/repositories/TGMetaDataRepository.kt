/*
 * Builds and caches the reader model of a downloaded newspaper issue, and exposes the currently
 * selected issue id. getReaderData looks up the issue's file entry and reads the JSON metadata and
 * page images from its directory on IO threads. It then assigns sections, page kinds and a global
 * frame order on the computation scheduler. The resulting Single is kept in a one-entry cache so
 * repeated calls share one load, and getArticleTargets builds on it. setReaderIssueId feeds the
 * stream returned by observeReaderIssueIdChanges.
 */
package nl.peldalio.newspaper.repositories

import android.util.LruCache

import androidx.annotation.WorkerThread

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers

import java.io.File

import nl.peldalio.newspaper.extensions.findFiles
import nl.peldalio.newspaper.extensions.isSpread
import nl.peldalio.newspaper.extensions.toMainSectionId
import nl.peldalio.newspaper.models.content.TGArticleTarget
import nl.peldalio.newspaper.models.content.TGContentMetaData
import nl.peldalio.newspaper.models.content.TGReaderData
import nl.peldalio.newspaper.models.content.TGReaderSectionPage
import nl.peldalio.newspaper.models.content.TGReaderSinglePage
import nl.peldalio.newspaper.models.content.TGReaderSpreadPage
import nl.peldalio.newspaper.models.content.TGSection
import nl.peldalio.newspaper.room.dao.TGNewspaperIssueDao
import nl.peldalio.newspaper.room.dao.TGNewspaperIssueFileDao
import nl.peldalio.newspaper.room.entities.TGNewspaperIssueEntity
import nl.peldalio.newspaper.room.entities.TGNewspaperIssueFileEntity
import nl.peldalio.newspaper.storage.TGIssueContentException

import okio.Okio

class TGMetaDataRepository(
    private val moshi: Moshi,
    private val newspaperIssueDao: TGNewspaperIssueDao,
    private val newspaperIssueFileDao: TGNewspaperIssueFileDao
) {

    /**
     * Replays the latest issue id to each new subscriber of observeReaderIssueIdChanges.
     */
    private val issueIdProcessor = BehaviorProcessor.create<String>()

    /**
     * Holds one entry, so requesting another issue evicts the previous issue's Single.
     */
    private val readerDataCache = LruCache<String, Single<TGReaderData>>(1)

    /**
     * Uses the first .json file found directly in the directory. Throws when there is none, or
     * when listFiles returns null because the path is not a readable directory.
     */
    private fun parseMetaData(file: File): TGContentMetaData? {
        val metaDataContent = file.listFiles()?.firstOrNull { it.extension == "json" }
            ?: throw TGIssueContentException("Content meta data missing")

        val adapter = moshi.adapter(TGContentMetaData::class.java)

        // use closes the buffered source even when parsing throws.
        return Okio.buffer(Okio.source(metaDataContent)).use {
            adapter.fromJson(it)
        }
    }

    /**
     * Turns a null parse result into an exception, so callers always get non-null metadata.
     */
    private fun readRootMetaData(file: File) = parseMetaData(file)
        ?: throw TGIssueContentException("Problem extracting metadata from root file")

    fun getArticleTargets(issueId: String): Single<List<TGArticleTarget>> {
        // Captured from the issue lookup so the later map step can pass it to each target.
        lateinit var issueEntity: TGNewspaperIssueEntity
        // firstOrError fails the Single if the DAO stream completes without emitting an issue.
        return newspaperIssueDao.getNewspaperIssue(issueId)
            .firstOrError()
            .flatMap {
                issueEntity = it
                getReaderData(issueId)
            }.map { readerData ->
                mutableListOf<TGArticleTarget>().apply {
                    readerData.pages.forEach { page ->
                        page.page.frames.filter {
                            it.content
                        }.sortedBy {
                            it.order
                        }.forEach {
                            add(
                                TGArticleTarget.fromNewspaperIssueArticle(
                                    issueEntity,
                                    page,
                                    it
                                )
                            )
                        }
                    }
                }
            }
    }

    fun getNewspaperIssueFile(issueId: String): Maybe<TGNewspaperIssueFileEntity> =
        newspaperIssueFileDao.getFile(issueId)

    /**
     * The method-level lock keeps two concurrent callers from both building a Single for the same
     * issue. The separate cache lock matches the one used in removeFromCache.
     */
    @Synchronized
    fun getReaderData(issueId: String): Single<TGReaderData> {
        val inCache: Single<TGReaderData>? = synchronized(readerDataCache) {
            readerDataCache.get(issueId)
        }
        // The cached Single has already run or is running, so subscribers share its result instead
        // of rereading files.
        if (inCache != null) return inCache

        // create an instance of TGReaderData, keeps cached
        val readerDataSingle = newspaperIssueFileDao.getFile(issueId)
            .subscribeOn(Schedulers.io())
            .map {
                File(it.path)
            }
            .flatMapSingle {  file ->
                val metaDataSingle = Single.fromCallable {
                    readRootMetaData(file)
                }.subscribeOn(Schedulers.io())

                val rootFileSingle = Single.just(file)

                val listRootDirJpgsSingle = Single.fromCallable {
                    file.findFiles { it.extension == "png" }
                }.subscribeOn(Schedulers.io())

                // Both IO reads run in parallel and are combined into a Triple that is
                // destructured below.
                Singles.zip(
                    metaDataSingle,
                    rootFileSingle,
                    listRootDirJpgsSingle
                )
            }
            .observeOn(Schedulers.computation())
            .map { (metaData, rootDir, jpegs) ->
                val sectionPerFrames = mutableMapOf<String, TGSection>()

                // Maps each frame id to its section; if an id appears in several sections, the
                // later section wins.
                metaData.sections.forEach { section ->
                    section.frameIds.forEach { frameId ->
                        sectionPerFrames[frameId] = section
                    }
                }

                val noneSectionedSections = metaData.sections.find {
                    it.name == "Advertentie"
                }

                // Keeps one section per main section id and leaves out the section above. The set
                // tracks which sections have not yet produced a section page.
                val remainingSections = metaData.sections.distinctBy {
                    it.id.toMainSectionId()
                }.filter {
                    it != noneSectionedSections
                }.toMutableSet()

                // Keyed by full file name, so the fallback below only matches when the page id
                // equals a png file name.
                val filenameFileMap = jpegs.associateBy { it.name }

                val pages = metaData.pages.mapNotNull { rawPage ->
                    val pageId = rawPage.pageId
                    // Prefers the metadata's relative path if that file exists, otherwise falls
                    // back to the png named like the page id. The image stays null if both fail.
                    val image = rawPage.fileRelativePath?.rel?.let { relativePath ->
                        File(rootDir, relativePath).takeIf { it.exists() }
                    } ?: filenameFileMap.get(pageId)

                    val firstFrame = rawPage.frames.firstOrNull()
                    // A page takes its section from its first frame; pages without frames get the
                    // section named above.
                    var pageSection = if (firstFrame == null) {
                        noneSectionedSections
                    } else {
                        sectionPerFrames[firstFrame.id]
                    }

                    // remove returns true only the first time a section in the set is met. So the
                    // first page of each main section becomes a TGReaderSectionPage, and later
                    // pages of that section fall through to spread or single pages.
                    val isSpread = remainingSections.remove(pageSection)
                    val isSpreadImage = image?.isSpread() ?: false
                    when {
                        isSpread -> TGReaderSectionPage(
                            pageSection,
                            rawPage,
                            image,
                            isSpreadImage
                        )
                        isSpreadImage -> TGReaderSpreadPage(pageSection, rawPage, image)
                        else -> TGReaderSinglePage(pageSection, rawPage, image)
                    }
                }

                // number the frames in order across all pages
                var frameOrder = 0
                // With 3 frames on page one and 2 on page two, the orders are 0, 1, 2, then 3, 4.
                // This mutates the frame objects held by the cached result.
                pages.forEach { page ->
                    page.page.frames.forEach { frame ->
                        frame.order = frameOrder
                        frameOrder++
                    }
                }

                TGReaderData(pages)
            }
            .cache()
            .doOnError { error ->
                val e = TGIssueContentException("error while trying to read data of newspaper: [$issueId]: ${error.message}")
                FirebaseCrashlytics.getInstance().recordException(e)
                // Removing the entry makes the next call retry the load instead of replaying the
                // cached error.
                removeFromCache(issueId)
            }
        // cache() is lazy, so the load starts only when the first subscriber arrives.
        synchronized(readerDataCache) {
            readerDataCache.put(issueId, readerDataSingle)
        }
        return readerDataSingle
    }

    /**
     * distinctUntilChanged drops repeats, so setting the same id twice emits it only once.
     */
    fun observeReaderIssueIdChanges(): Flowable<String> = issueIdProcessor.hide()
        .distinctUntilChanged()

    fun removeFromCache(date: String) {
        synchronized(readerDataCache) {
            readerDataCache.remove(date)
        }
    }

    @WorkerThread
    fun setNewspaperIssueFileOpened(issueId: String, opened: Boolean) =
        newspaperIssueFileDao.setFileOpened(issueId, opened)

    fun setReaderIssueId(issueId: String) = issueIdProcessor.onNext(issueId)
}

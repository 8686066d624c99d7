/*
 * Builds the reader model of a downloaded newspaper issue and caches it. The issue's folder is
 * found through the file DAO, its JSON metadata is parsed with Moshi and its PNG page images are
 * matched. Each page is then classified as a section, spread or single page, and its frames are
 * numbered in reading order. getReaderData keeps one shared Single in a single-entry LRU cache and
 * evicts it on error so a later call rebuilds it, and getArticleTargets derives content frames
 * from that result. A BehaviorProcessor relays the currently opened issue id to observers.
 */
package nl.velmevo.newspaper.repositories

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
import java.io.IOException
import nl.velmevo.data.local.room.dao.NewspaperIssueDao
import nl.velmevo.data.local.room.dao.NewspaperIssueFileDao
import nl.velmevo.data.local.room.entities.NewspaperIssueEntity
import nl.velmevo.data.local.room.entities.NewspaperIssueFileEntity
import nl.velmevo.newspaper.extensions.findFiles
import nl.velmevo.newspaper.extensions.isSpread
import nl.velmevo.newspaper.extensions.toMainSectionId
import nl.velmevo.newspaper.models.content.ArticleTarget
import nl.velmevo.newspaper.models.content.ContentMetaData
import nl.velmevo.newspapernew.models.content.PageFrame
import nl.velmevo.newspapernew.models.content.ReaderData
import nl.velmevo.newspapernew.models.content.ReaderPage
import nl.velmevo.newspapernew.models.content.ReaderSectionPage
import nl.velmevo.newspapernew.models.content.ReaderSinglePage
import nl.velmevo.newspapernew.models.content.ReaderSpreadPage
import nl.velmevo.newspapernew.models.content.Section
import nl.velmevo.newspaper.storage.IssueContentException
import okio.buffer
import okio.source

class MetaDataRepository(
    private val moshi: Moshi,
    private val newspaperIssueDao: NewspaperIssueDao,
    private val newspaperIssueFileDao: NewspaperIssueFileDao
) {

    /**
     * Replays the latest id to new subscribers; setReaderIssueId feeds it and
     * observeReaderIssueIdChanges exposes it without consecutive duplicates.
     */
    private val issueIdProcessor = BehaviorProcessor.create<String>()
    /**
     * Max size 1, so requesting another issue evicts the previous issue's Single. Every access
     * locks on the cache object itself.
     */
    private val readerDataCache = LruCache<String, Single<ReaderData>>(1)

    @Throws(IOException::class)
    private fun readMetaDataFile(rootFile: File): ContentMetaData? {
        // Looks only directly inside rootFile, not in subfolders. listFiles returns null when
        // rootFile is not a readable directory, which also ends in IssueContentException.
        val jsonFile = rootFile.listFiles()?.firstOrNull { it.extension == "json" }
                ?: throw IssueContentException("Content meta data missing")
        val jsonAdapter = moshi.adapter(ContentMetaData::class.java)
        // use closes the buffered source even when parsing throws. fromJson can return null, which
        // requireMetaData turns into an exception.
        return jsonFile.source().buffer().use { source -> jsonAdapter.fromJson(source) }
    }

    fun getNewspaperIssueFile(issueId: String): Maybe<NewspaperIssueFileEntity> {
        return newspaperIssueFileDao.getFile(issueId)
    }

    /**
     * The method monitor serializes callers, so two concurrent calls for an uncached id cannot
     * both miss and build two pipelines. The inner lock on the cache coordinates with
     * removeReaderData, which locks only the cache.
     */
    @Synchronized
    fun getReaderData(issueId: String): Single<ReaderData> {
        synchronized(readerDataCache) {
            val cachedSingle = readerDataCache[issueId]
            if (cachedSingle != null) {
                return cachedSingle
            }
        }

        // The pipeline is lazy: it is cached below before anything runs. If the DAO Maybe
        // completes empty, flatMapSingle fails with NoSuchElementException, and zip runs the
        // metadata parse and the PNG search in parallel on io threads.
        return newspaperIssueFileDao.getFile(issueId)
                .subscribeOn(Schedulers.io())
                .map { File(it.path) }
                .flatMapSingle { root ->
                    Singles.zip(
                            Single.fromCallable { requireMetaData(root) }.subscribeOn(Schedulers.io()),
                            Single.just(root),
                            Single.fromCallable { root.findFiles { it.extension == "png" } }.subscribeOn(Schedulers.io()))
                }
                .observeOn(Schedulers.computation())
                .map { (contentMetaData, rootFile, pngFiles) ->
                    val frameToSection = buildMap<String, Section> {
                        // Maps each frame id to its section. If a frame id is listed in several
                        // sections, putAll lets the later section win.
                        contentMetaData.sections
                                .map { section ->
                                    section.frameIds.associateWith { section }
                                }
                                .forEach { putAll(it) }
                    }

                    // Used as the top section of pages that have no frames; it is null if no
                    // section has this name.
                    val advertisingSection = contentMetaData.sections
                            .firstOrNull { it.name == "Advertentie" }

                    // Keep all distinct sections except the ad section
                    val remainingSections = contentMetaData
                            .sections
                            .distinctBy { it.id.toMainSectionId() }
                            .filter { it != advertisingSection }
                            .toMutableSet()

                    // Keyed by full file name including extension, so pageId must match that
                    // exactly.
                    val nameToFile = pngFiles.associateBy { it.name }

                    val readerPages = arrayListOf<ReaderPage>()
                    for (page in contentMetaData.pages) {

                        val pageId = page.pageId
                        // Prefers an existing file at the metadata's relative path and otherwise
                        // falls back to the PNG named pageId. file can stay null.
                        val file = page.fileRelativePath?.let { File(rootFile, it.rel).takeIf(File::exists) }
                                ?: nameToFile[pageId]
                        // A page without frames gets the ad section. Otherwise the section of the
                        // first frame is used, which is null if that frame id is unmapped.
                        val topSection = page.frames.firstOrNull().let { frame ->
                            if (frame == null) advertisingSection else frameToSection[frame.id]
                        }

                        // Removing succeeds only once per section, so only the first page of a section becomes a section page
                        val isSectionPage = remainingSections.remove(topSection)
                        // A missing file never counts as a spread.
                        val isSpread = file?.isSpread() == true
                        // A section page takes precedence over a spread, so a section's first page
                        // that is a spread becomes ReaderSectionPage with isSpread true.
                        val readerPage: ReaderPage = when {
                            isSectionPage -> ReaderSectionPage(topSection, page, file, isSpread)
                            isSpread -> ReaderSpreadPage(topSection, page, file)
                            else -> ReaderSinglePage(topSection, page, file)
                        }

                        readerPages.add(readerPage)
                    }

                    // Set order of all frames to display stories in order on the page
                    var articleCount = 0
                    // Frames are mutated in place and the counter runs across pages. For example,
                    // a first page with 3 frames gets orders 0, 1, 2 and the next page starts at
                    // 3.
                    val readerPagesWithOrder = arrayListOf<ReaderPage>()
                    for (readerPage in readerPages) {
                        val pageFrames = arrayListOf<PageFrame>()
                        readerPage.page.frames.forEach { frame ->
                            frame.order = articleCount
                            articleCount += 1
                            pageFrames.add(frame)
                        }
                        readerPagesWithOrder.add(readerPage)
                    }

                    ReaderData(readerPagesWithOrder)
                }

                .cache()
                .doOnError {
                    // doOnError sits after cache(), so it fires for every subscriber that receives
                    // the shared error.
                    FirebaseCrashlytics.getInstance().recordException(
                            IssueContentException("error while trying to read data of newspaper: [$issueId]: ${it.message}")
                    )
                    // Eviction means the next getReaderData call rebuilds instead of replaying the
                    // failure.
                    removeReaderData(issueId)
                }
                .also {
                    synchronized(readerDataCache) {
                        // The stored Single includes cache(), so all subscribers share one parse
                        // and its result.
                        readerDataCache.put(issueId, it)
                    }
                }
    }

    @Throws(IOException::class)
    private fun requireMetaData(rootFile: File): ContentMetaData {
        return readMetaDataFile(rootFile)
                ?: throw IssueContentException("Problem extracting metadata from root file")
    }

    fun getArticleTargets(newspaperIssueId: String): Single<List<ArticleTarget>> {
        // Assigned in flatMap before map runs, so map always sees it initialized.
        lateinit var issueEntity: NewspaperIssueEntity
        // Only the first emitted issue is used; an empty source errors with
        // NoSuchElementException.
        return newspaperIssueDao.getNewspaperIssue(newspaperIssueId)
                .firstOrError()
                .flatMap { entity ->
                    issueEntity = entity
                    getReaderData(newspaperIssueId)
                }
                .map { readerData ->
                    val allTargets = arrayListOf<ArticleTarget>()
                    for (readerPage in readerData.pages) {
                        // Pages are iterated in reader order and frames are sorted by the global
                        // order, so targets come out in reading order, limited to frames whose
                        // content is true.
                        val targets = readerPage.page.frames
                                .filter { it.content }
                                .sortedBy { it.order }
                                .map { frame ->
                                    ArticleTarget.fromNewspaperIssueArticle(issueEntity, readerPage, frame)
                                }
                        allTargets.addAll(targets)
                    }
                    allTargets
                }
    }

    /**
     * The key is the issue id used by getReaderData, despite the parameter name.
     */
    fun removeReaderData(date: String) {
        synchronized(readerDataCache) {
            readerDataCache.remove(date)
        }
    }

    fun observeReaderIssueIdChanges(): Flowable<String> {
        // hide stops callers from casting back to the processor and emitting ids themselves.
        return issueIdProcessor
                .hide()
                .distinctUntilChanged()
    }

    @WorkerThread
    fun setNewspaperIssueFileOpened(issueId: String, opened: Boolean) {
        // This is a blocking DAO write and must run off the main thread.
        newspaperIssueFileDao.setFileOpened(issueId, opened)
    }

    fun setReaderIssueId(issueId: String) {
        return issueIdProcessor.onNext(issueId)
    }
}

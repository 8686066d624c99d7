// Stands in for the Twipe replica-reader SDK (com.ixtazo.twipe_sdk, vendor AAR, not served): ReplicaReaderKit,
// the kit's facade (contract as in com.ixtazo.twipe_sdk.internal.ITwipeSDK: ids in the order publicationId,
// contentPackageId). It downloads a publication's files over HTTP from the configured API URL, keeps them on disk,
// lists and deletes them and reports progress to the download listeners on the main thread.
//
// HTTP protocol (what a server for this replacement serves):
//   GET {apiUrl}contentpackages/{contentPackageId}/publications/{publicationId}?regionToken=&subscriptionType=&brand=&brandProduct=
//       header "Authorization: Bearer {accessToken}" when a token is set
//       -> 200 {"title": "...", "date": "yyyy-MM-dd", "type": "newspaper", "pages": [{"reference": "...", "url": "..."}]}
//          (page urls relative to apiUrl or absolute); 401/403 when the token gives no access
//   GET {page url} (same header) -> the page image
package com.ixtazo.twipe_sdk.exposed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.ixtazo.twipe_sdk.exposed.listener.DeletePublicationCallback
import com.ixtazo.twipe_sdk.exposed.listener.ReplicaAnalyticsListener
import com.ixtazo.twipe_sdk.exposed.listener.ReplicaDownloadListener
import com.ixtazo.twipe_sdk.exposed.model.DownloadType
import com.ixtazo.twipe_sdk.exposed.model.DownloadedPublication
import com.ixtazo.twipe_sdk.exposed.model.ReplicaReaderException
import com.ixtazo.twipe_sdk.exposed.model.analytics.ReplicaAnalyticsEvent
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

class ReplicaReaderKit private constructor(context: Context) {

    internal val appContext: Context = context.applicationContext
    private val rootDir = File(appContext.filesDir, "replica_reader")
    private val mainHandler = Handler(Looper.getMainLooper())
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val client = OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).build()
    private val downloadListeners = CopyOnWriteArrayList<ReplicaDownloadListener>()
    private val cancelled = java.util.Collections.synchronizedSet(HashSet<String>())

    @Volatile private var analyticsListener: ReplicaAnalyticsListener? = null
    @Volatile private var currentDownload: DownloadedPublication? = null

    /**
     * Publications whose every file is on disk, newest first. Those downloaded longer ago than the
     * configured archive days are deleted first.
     */
    val downloadedPublications: List<DownloadedPublication>
        get() {
            purgeExpired()
            return (rootDir.listFiles() ?: emptyArray())
                .filter { File(it, COMPLETE_MARKER).exists() }
                .mapNotNull { readPublication(it) }
                .sortedByDescending { it.publicationDate }
        }

    fun currentlyDownloadingPublication(): DownloadedPublication? = currentDownload

    fun isPublicationDownloaded(publicationId: Int, contentPackageId: Int): Boolean =
        File(dirOf(contentPackageId, publicationId), COMPLETE_MARKER).exists()

    fun addDownloadListener(listener: ReplicaDownloadListener) {
        downloadListeners.add(listener)
    }

    fun removeDownloadListener(listener: ReplicaDownloadListener) {
        downloadListeners.remove(listener)
    }

    fun setAnalyticsListener(listener: ReplicaAnalyticsListener?) {
        analyticsListener = listener
    }

    /**
     * Queued behind any running download; an already downloaded publication only reports
     * completion.
     */
    fun downloadPublication(publicationId: Int, contentPackageId: Int, downloadType: DownloadType) {
        val key = keyOf(contentPackageId, publicationId)
        cancelled.remove(key)
        executor.execute {
            if (cancelled.remove(key)) {
                return@execute
            }
            if (isPublicationDownloaded(publicationId, contentPackageId)) {
                notifyListeners { it.onPublicationDownloaded(contentPackageId, publicationId) }
                return@execute
            }
            currentDownload = DownloadedPublication(contentPackageId, publicationId)
            val background = downloadType == DownloadType.CLIENT_MANAGED_BACKGROUND
            if (background) showNotification(contentPackageId, publicationId)
            try {
                download(contentPackageId, publicationId)
                notifyListeners { it.onPublicationDownloaded(contentPackageId, publicationId) }
            } catch (e: ReplicaReaderException) {
                dirOf(contentPackageId, publicationId).deleteRecursively()
                notifyListeners { it.onPublicationDownloadFailed(contentPackageId, publicationId, e) }
            } finally {
                currentDownload = null
                if (background) cancelNotification(contentPackageId, publicationId)
            }
        }
    }

    /**
     * Also stops a running or queued download of this publication.
     */
    fun deletePublication(publicationId: Int, contentPackageId: Int, callback: DeletePublicationCallback?) {
        cancelled.add(keyOf(contentPackageId, publicationId))
        executor.execute {
            cancelled.remove(keyOf(contentPackageId, publicationId))
            val dir = dirOf(contentPackageId, publicationId)
            val deleted = !dir.exists() || dir.deleteRecursively()
            mainHandler.post {
                if (deleted) {
                    callback?.publicationDeleted(contentPackageId, publicationId)
                } else {
                    callback?.publicationDeleteFailed(contentPackageId, publicationId, IOException("Could not delete $dir"))
                }
            }
        }
    }

    internal fun pageFiles(contentPackageId: Int, publicationId: Int): List<Pair<String, File>> {
        val dir = dirOf(contentPackageId, publicationId)
        val pages = JSONObject(File(dir, META_FILE).readText()).getJSONArray("pages")
        return (0 until pages.length()).map {
            val page = pages.getJSONObject(it)
            page.getString("reference") to File(dir, page.getString("file"))
        }
    }

    internal fun publicationMeta(contentPackageId: Int, publicationId: Int): JSONObject =
        JSONObject(File(dirOf(contentPackageId, publicationId), META_FILE).readText())

    internal fun track(event: ReplicaAnalyticsEvent) {
        analyticsListener?.onAnalyticsEvent(event)
    }

    private fun download(contentPackageId: Int, publicationId: Int) {
        val api = ReplicaReaderConfigurator.getInstance().getReplicaApiConfiguration()
            ?: throw ReplicaReaderException("No ReplicaApiConfiguration set")
        val baseUrl = api.apiUrl.toHttpUrl()
        val metaUrl = baseUrl.newBuilder()
            .addPathSegments("contentpackages/$contentPackageId/publications/$publicationId")
            .addQueryParameter("regionToken", api.regionToken)
            .addQueryParameter("subscriptionType", api.subscriptionType)
            .addQueryParameter("brand", api.brand)
            .addQueryParameter("brandProduct", api.brandProduct)
            .build()
        val meta = JSONObject(String(fetch(metaUrl.toString(), api.accessToken)))
        val pages = meta.getJSONArray("pages")
        val dir = dirOf(contentPackageId, publicationId)
        dir.deleteRecursively()
        dir.mkdirs()
        val storedPages = JSONArray()
        val total = pages.length()
        notifyListeners { it.onPublicationDownloadProgressChanged(contentPackageId, publicationId, 0f) }
        for (i in 0 until total) {
            if (cancelled.contains(keyOf(contentPackageId, publicationId))) {
                throw ReplicaReaderException("Download cancelled")
            }
            val page = pages.getJSONObject(i)
            val url = baseUrl.resolve(page.getString("url"))
                ?: throw ReplicaReaderException("Bad page url ${page.getString("url")}")
            val fileName = "page_${i + 1}" + url.pathSegments.last().substringAfterLast('.', "").let { if (it.isEmpty()) "" else ".$it" }
            File(dir, fileName).writeBytes(fetch(url.toString(), api.accessToken))
            storedPages.put(JSONObject().put("reference", page.optString("reference", "${i + 1}")).put("file", fileName))
            notifyListeners {
                it.onPublicationPageDownloaded(contentPackageId, publicationId, i + 1, total)
                it.onPublicationDownloadProgressChanged(contentPackageId, publicationId, (i + 1).toFloat() / total)
            }
        }
        val stored = JSONObject()
            .put("contentPackageId", contentPackageId)
            .put("publicationId", publicationId)
            .put("title", meta.optString("title"))
            .put("date", meta.optString("date"))
            .put("type", meta.optString("type", "newspaper"))
            .put("regionToken", api.regionToken)
            .put("pages", storedPages)
        File(dir, META_FILE).writeText(stored.toString())
        File(dir, COMPLETE_MARKER).createNewFile()
    }

    private fun fetch(url: String, accessToken: String): ByteArray {
        val request = Request.Builder().url(url).apply {
            if (accessToken.isNotEmpty()) header("Authorization", "Bearer $accessToken")
        }.build()
        try {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw ReplicaReaderException("Request $url failed with ${response.code}", response.code)
                }
                return response.body?.bytes() ?: ByteArray(0)
            }
        } catch (e: IOException) {
            throw ReplicaReaderException("Request $url failed: ${e.message}", 0, e)
        }
    }

    private fun readPublication(dir: File): DownloadedPublication? = try {
        val meta = JSONObject(File(dir, META_FILE).readText())
        val pages = meta.getJSONArray("pages")
        val thumbnail = if (pages.length() > 0) File(dir, pages.getJSONObject(0).getString("file")).absolutePath else ""
        DownloadedPublication(
            meta.getInt("contentPackageId"),
            meta.getInt("publicationId"),
            parseDate(meta.optString("date")),
            thumbnail,
            meta.optString("title")
        )
    } catch (e: Exception) {
        null
    }

    private fun purgeExpired() {
        val days = ReplicaReaderConfigurator.getInstance().let {
            try { it.getReplicaReaderConfiguration().validArchiveDays } catch (e: IllegalStateException) { 0 }
        }
        if (days <= 0) return
        val limit = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days.toLong())
        (rootDir.listFiles() ?: emptyArray()).forEach { dir ->
            // Kept for the archive days from the moment the download completed
            val completed = File(dir, COMPLETE_MARKER).takeIf { it.exists() } ?: return@forEach
            if (completed.lastModified() < limit) {
                dir.deleteRecursively()
            }
        }
    }

    private fun notifyListeners(block: (ReplicaDownloadListener) -> Unit) {
        mainHandler.post { downloadListeners.forEach(block) }
    }

    private fun showNotification(contentPackageId: Int, publicationId: Int) {
        val config = ReplicaReaderConfigurator.getInstance().getReplicaBackgroundDownloadConfiguration() ?: return
        val manager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        try {
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, appContext.getString(config.notificationChannelNameResId), NotificationManager.IMPORTANCE_LOW)
                )
                android.app.Notification.Builder(appContext, CHANNEL_ID)
            } else {
                @Suppress("DEPRECATION") android.app.Notification.Builder(appContext)
            }
            manager.notify(
                keyOf(contentPackageId, publicationId).hashCode(),
                builder.setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle(appContext.getString(config.notificationTitleResId))
                    .setContentText(appContext.getString(config.notificationContentResId))
                    .setOngoing(true)
                    .build()
            )
        } catch (e: RuntimeException) {
            // Notification resources missing or notifications not allowed: download without one.
        }
    }

    private fun cancelNotification(contentPackageId: Int, publicationId: Int) {
        (appContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
            ?.cancel(keyOf(contentPackageId, publicationId).hashCode())
    }

    private fun dirOf(contentPackageId: Int, publicationId: Int) = File(rootDir, keyOf(contentPackageId, publicationId))

    private fun keyOf(contentPackageId: Int, publicationId: Int) = "${contentPackageId}_$publicationId"

    companion object {
        private const val META_FILE = "publication.json"
        private const val COMPLETE_MARKER = ".complete"
        private const val CHANNEL_ID = "replica_background_download"

        @Volatile private var instance: ReplicaReaderKit? = null

        internal fun parseDate(text: String): Date = try {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text) ?: Date(0)
        } catch (e: Exception) {
            Date(0)
        }

        /**
         * Throws IllegalStateException when called a second time for the same application.
         */
        @JvmStatic
        fun initialize(context: Context) {
            synchronized(this) {
                check(instance?.appContext !== context.applicationContext) { "ReplicaReaderKit already initialized" }
                instance = ReplicaReaderKit(context)
            }
        }

        @JvmStatic
        fun getInstance(): ReplicaReaderKit =
            checkNotNull(instance) { "ReplicaReaderKit.initialize must be called first" }
    }
}

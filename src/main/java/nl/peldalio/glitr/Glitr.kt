/*
 * Enriches each submitted item with the brand and app info and posts it to the view or event path.
 * It remembers the id of the last view so that a later heartbeat can post that view's attention
 * time. Sending runs on the given coroutine scope, so submit and heartbeat return before the
 * request is made. Instances come only from Glitr.create, which supplies a default logger and a
 * Default-dispatcher scope.
 */
package nl.peldalio.glitr

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.peldalio.glitr.model.GlitrData
import nl.peldalio.glitr.model.HeartbeatTimer
import nl.peldalio.glitr.model.internal.AttentionTime
import nl.peldalio.glitr.model.internal.applyAppInfo
import nl.peldalio.glitr.model.internal.applyBrand
import nl.peldalio.glitr.model.internal.isEvent

/**
 * Sends views, events and attention times to the Glitr endpoint of [AppInfo.environment] as JSON.
 * Sending is fire and forget: failures are logged, never thrown.
 */
class Glitr private constructor(
    private val brand: Brand,
    private val appInfo: AppInfo,
    private val logger: (String) -> Unit,
    private val httpClient: HttpClient,
    private val scope: CoroutineScope,
) {
    /**
     * The view the attention time belongs to: the last view submitted. Events carry the view id of
     * their view, so they do not change it.
     */
    private var lastViewId: String? = null

    fun submit(data: GlitrData) {
        // Brand is applied before app info; the enriched result, not data itself, is what isEvent
        // checks and what is sent.
        val internalData = data.internalData.applyBrand(brand).applyAppInfo(appInfo)
        val event = internalData.isEvent()
        if (!event) {
            // Set before sending, whatever the outcome of the send.
            lastViewId = internalData.viewid
        }
        send(if (event) PATH_EVENT else PATH_VIEW, internalData)
    }

    /**
     * Reports the attention time of the last submitted view; without a view there is nothing to
     * report it for.
     */
    fun heartbeat(heartbeatTimer: HeartbeatTimer) {
        // Example: a heartbeat before any submit only logs. After submitting view A and then event
        // E, the attention time goes to view A.
        val viewId = lastViewId ?: return log("No view to report attention time for")
        send(
            PATH_ATTENTION_TIME,
            AttentionTime(
                viewid = viewId,
                brandcode = brand.brandCode,
                application = brand.application,
                appversion = appInfo.appVersion,
                totalpageattentionspan = heartbeatTimer.totalAttentionSpan(),
                isnewdataformat = true,
            )
        )
    }

    fun log(message: String) = logger(message)

    /**
     * reified so that Ktor's setBody sees the concrete body type, internal data or AttentionTime,
     * when it chooses a serializer.
     */
    private inline fun <reified T : Any> send(path: String, body: T) {
        // Plain concatenation with no separator added, so environment.url must already end where a
        // path can follow.
        val endpoint = appInfo.environment.url + path
        scope.launch {
            try {
                val response = httpClient.post {
                    url(endpoint)
                    contentType(ContentType.Application.Json)
                    setBody(body)
                }
                // A non-2xx answer is logged with its status and is not retried.
                if (!response.status.isSuccess()) {
                    log("Glitr $path answered ${response.status}")
                }
            } catch (e: Throwable) {
                log("Error sending to Glitr $path: $e")
            }
        }
    }

    companion object {
        private const val PATH_VIEW = "view"
        private const val PATH_EVENT = "event"
        private const val PATH_ATTENTION_TIME = "attentiontime"

        /**
         * Unless overridden, logs go to mainLogger, and each created instance gets a new scope on
         * Dispatchers.Default.
         */
        fun create(
            brand: Brand,
            appInfo: AppInfo,
            logger: (String) -> Unit = { mainLogger.d(it) },
            httpClient: HttpClient,
            scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
        ): Glitr = Glitr(brand, appInfo, logger, httpClient, scope)
    }
}

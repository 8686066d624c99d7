package nl.peldalio.glitr.altetra

import io.ktor.client.HttpClient
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLParameter
import io.ktor.http.userAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.velmevo.shared.core.PlatformUtils
import nl.peldalio.glitr.Brand

/**
 * @param brand The brand that the tracker is used for
 * @param httpClient The client used to send the tracking request to Altetra.
 * @param scope The [CoroutineScope] where the http-client calls are performed.
 */
public class AltetraTracker(
    private val httpClient: HttpClient,
    private val brand: Brand,
    private val platformUtils: PlatformUtils,
    private val logger: (String) -> Unit,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
) {

    private suspend fun buildTrackingUrl(viewId: String, pageUrl: String, sessionId: String, userId: String?): String {
        // The advertisement id is read again for every tracked view and is sent as ckp.
        val altetraAdvertisementId = platformUtils.getAdvertisementId()
        // The system property velmevo.altetra.url replaces the collector's address when set.
        var url = (System.getProperty("velmevo.altetra.url") ?: "https://scomcluster.altetra.com/Repo/rep.html") +
                "?ver=1" +
                "&typ=pgv" +
                "&sid=${brand.pianoSiteId}" +
                "&loc=${pageUrl.encodeURLParameter()}" +
                "&cks=$sessionId" +
                "&ckp=$altetraAdvertisementId" +
                "&rnd=$viewId" +
                "&cp_origin=${brand.application}"

        // The eid0 and eit0 pair is added only for a known user. Anonymous views leave both out.
        if (userId != null) {
            url += "&eid0=$userId&eit0=tmg"
        }

        return url
    }

    private suspend fun sendRequest(url: String) {
        try {
            httpClient.prepareRequest {
                // Sends an empty User-Agent header.
                userAgent("")
                url(url)
                method = HttpMethod.Get
            }.execute()
        } catch (e: Throwable) {
            logger("Error HttpClient AltetraTracker: $e")
        }
    }

    /**
     * Tracks a view for a specific viewId, pageUrl, session and optional user.
     *
     * @param viewId the id that identifies a view.
     * @param pageUrl the url of the page that is viewed.
     * @param sessionId the id of the session of the viewer.
     * @param userId the id of the user viewing the page (optional).
     */
    public fun trackView(viewId: String, pageUrl: String, sessionId: String, userId: String?) {
        // Fire and forget: this returns at once, and the request runs on scope, which is
        // Dispatchers.Default by default.
        scope.launch {
            try {
                val trackingUrl = buildTrackingUrl(viewId, pageUrl, sessionId, userId)
                sendRequest(url = trackingUrl)
            } catch (e: Throwable) {
                logger("Error sending view AltetraTracker: $e")
            }
        }
    }
}

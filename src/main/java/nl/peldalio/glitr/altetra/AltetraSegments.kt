/*
 * Fetches a user's segment list over HTTP and caches it, but only while consent is set.
 * Construction and every change to consent or userId call refreshSegments, which cancels any
 * running fetch and launches a new one on a background scope. The job uses userId, or else the
 * advertisement id, and skips the request when that id was the last one fetched. Readers get the
 * cache through segmentsVelmevo, which is empty until a fetch succeeds.
 */
package nl.peldalio.glitr.altetra

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.userAgent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import nl.velmevo.shared.core.PlatformUtils

class AltetraSegments(
    private val platformUtils: PlatformUtils,
    private val httpClient: HttpClient,
    private val logger: (String) -> Unit
) {
    /**
     * Jobs run on Dispatchers.Default, so segments, lastUserId and loadJob are written from
     * background threads.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    private var segments: List<String>? = null
    private var lastUserId: String? = null
    private var loadJob: Job? = null

    /**
     * Only fetch segments when you have consent of the user
     */
    var consent = false
        set(value) {
            field = value
            refreshSegments()
        }

    var userId: String? = null
        set(value) {
            field = value
            refreshSegments()
        }

    init {
        refreshSegments()
    }

    val segmentsVelmevo: List<String>
        get() = segments ?: emptyList()

    /**
     * Returns null on any failure except cancellation, which is rethrown so that cancelling
     * loadJob still ends the coroutine.
     */
    private suspend fun fetchSegments(userId: String): List<String>? {
        try {
            logger("fetchSegments userId: $userId")
            val request = AltetraSegmentsRequest(listOf(AltetraUser(userId, "tmg")))
            return httpClient.post {
                contentType(ContentType.Application.Json)
                userAgent("")
                // A system property can override the endpoint; otherwise the built-in address is
                // used.
                url(System.getProperty("velmevo.altetra.segments.url") ?: "https://api.altetra.com/profile/user/segment")
                parameter("persisted", "YOUR_ALTETRA_PERSISTED_QUERY_ID")
                setBody(request)
            }.body<AltetraUserSegments>().segments
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            logger("fetchSegments: $e")
            return null
        }
    }

    private fun refreshSegments() {
        // Resetting lastUserId here means the same id is fetched again once consent returns.
        if (!consent) {
            loadJob?.cancel(CancellationException("Cancel running fetchSegments, since consent is not given."))
            this.segments = emptyList()
            this.lastUserId = null
            return
        }

        logger("loadSegments")
        loadJob?.cancel(CancellationException("Cancel running fetchSegments, since new request is required."))
        loadJob = scope.launch {
            val userId = this@AltetraSegments.userId ?: platformUtils.getAdvertisementId()
            if (userId != null) {
                // lastUserId is recorded even when the fetch returned null, so that id is not
                // requested again until consent is withdrawn or another id is used.
                if (lastUserId != userId) {
                    segments = fetchSegments(userId)
                    lastUserId = userId
                }
            }
            loadJob = null
        }
    }

    @Serializable
    data class AltetraSegmentsRequest(val identities: List<AltetraUser>)

    @Serializable
    data class AltetraUser(val id: String, val type: String)

    @Serializable
    data class AltetraUserSegments(var segments: List<String>)
}

/*
 * Tests PeldalioTracker through a real Ktor client whose OkHttp interceptor answers every request
 * itself with 200 and "{}". It records only the requests to the glitr host as path and parsed JSON
 * body. platformUtils supplies numbered UUIDs and a clock that the tests move by hand through now,
 * so view sequences and session expiry can be driven without waiting. Each test builds a tracker,
 * calls its tracking methods, and takes the recorded hits in arrival order with next(), which
 * waits for each one.
 */
package nl.peldalio.glitr

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.russhwolf.settings.SharedPreferencesSettings
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import nl.peldalio.glitr.altetra.AltetraSegments
import nl.peldalio.glitr.altetra.AltetraTracker
import nl.peldalio.glitr.model.AppEnvironment
import nl.peldalio.glitr.model.DeviceType
import nl.peldalio.glitr.model.GlitrEnvironment
import nl.velmevo.shared.core.DeviceIdProvider
import nl.velmevo.shared.core.PlatformUtils
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PeldalioTrackerTest {

    /** What reached Glitr: path and JSON body; altetra requests are answered and dropped. */
    private val sent = LinkedBlockingQueue<Pair<String, JsonObject>>()
    /**
     * Start of the clock in ms; tests add to it to let time pass.
     */
    private var now = 1_000L
    /**
     * Counter behind getRandomUUID: the first call gives "uuid-1", the second "uuid-2".
     */
    private var uuid = 0

    private val client = HttpClient(OkHttp) {
        engine {
            addInterceptor { chain ->
                val request = chain.request()
                // Only hosts starting with "glitr" are recorded; altetra requests get the same
                // reply but leave no trace in sent.
                if (request.url.host.startsWith("glitr")) {
                    // The body is written into an okio Buffer and read back as UTF-8; the !!
                    // assumes every glitr request carries a body.
                    val body = Buffer().also { request.body!!.writeTo(it) }.readUtf8()
                    sent.add(request.url.encodedPath to JsonParser.parseString(body).asJsonObject)
                }
                // Every request, recorded or not, ends here with the same canned reply, so nothing
                // goes to the network.
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            }
        }
        // JSON content negotiation lets the trackers send and read JSON bodies through this
        // client.
        install(ContentNegotiation) { json() }
    }

    private val platformUtils = object : PlatformUtils {
        override fun getRandomUUID() = "uuid-${++uuid}"
        override fun currentTimeMillis() = now
        override fun getAdvertisementId(): String? = null
    }

    private fun tracker(): PeldalioTracker {
        val context = RuntimeEnvironment.getApplication()
        // Robolectric gives each test a fresh application, so this preferences file starts empty
        // and no session leaks between tests.
        val settings = SharedPreferencesSettings(context.getSharedPreferences("glitr-test", Context.MODE_PRIVATE))
        val brand = Brand("peldalio2", "https://newsapp.example", "news-app", "site")
        val logger: (String) -> Unit = {}
        return PeldalioTracker(
            brand = brand,
            glitr = Glitr.create(
                brand = brand,
                appInfo = AppInfo(DeviceType.PHONE, "6.26.0", "model", "14", "device-1", GlitrEnvironment.PROD, AppEnvironment.PROD),
                logger = logger,
                httpClient = client
            ),
            settings = settings,
            platformUtils = platformUtils,
            autoAttentionTime = false,
            altetraTracker = AltetraTracker(client, brand, platformUtils, logger),
            altetraSegments = AltetraSegments(platformUtils, client, logger),
            deviceIdProvider = object : DeviceIdProvider {
                override fun getId() = "cookie-1"
            },
        )
    }

    /**
     * Waits up to 5 s for the next hit; the !! turns a missing hit into a failure.
     */
    private fun next(): Pair<String, JsonObject> = sent.poll(5, TimeUnit.SECONDS)!!

    @Test
    fun eventsAttachToTheLastViewAndViewsAdvanceTheSequence() {
        val tracker = tracker()

        tracker.trackSectionView("/nieuws")
        val (viewPath, view) = next()
        assertEquals("/view", viewPath)
        assertEquals("https://newsapp.example/nieuws", view["pageurl"].asString)
        assertEquals("section", view["pagetype"].asString)
        // The first view of a new tracker has sequence 1.
        assertEquals(1, view["viewsequence"].asInt)
        assertEquals("6.26.0", view["appversion"].asString)

        tracker.trackBackPressEvent()
        val (eventPath, event) = next()
        assertEquals("/event", eventPath)
        // An event reuses the viewid of the most recent view, and that view's sequence.
        assertEquals(view["viewid"].asString, event["viewid"].asString)
        assertEquals(1, event["viewsequence"].asInt)
        assertEquals("back", event["eventlabel"].asString)

        // A second view one second later stays in the same session but gets a new view id and
        // sequence 2.
        now += 1_000
        tracker.trackSectionView("/")
        val second = next().second
        assertEquals("home", second["pagetype"].asString)
        assertEquals(2, second["viewsequence"].asInt)
        assertNotEquals(view["viewid"].asString, second["viewid"].asString)
        assertEquals(view["sessionid"].asString, second["sessionid"].asString)
    }

    @Test
    fun autoRefreshOfTheFirstViewIsSkippedAndAnIdleSessionIsReplaced() {
        val tracker = tracker()
        tracker.trackSectionView("/nieuws")
        val first = next().second

        now += 3_000
        tracker.trackSectionView("/nieuws", autoRefresh = true)
        // No hit within 500 ms shows that the auto-refreshed view of the first page was not sent.
        assertNull(sent.poll(500, TimeUnit.MILLISECONDS))

        // Moving the clock one ms past Session.TIMEOUT_MS makes the session idle. On
        // foregrounding, the view is resent under a new session id, with its sequence reset to 1.
        now += Session.TIMEOUT_MS + 1
        tracker.appForegrounded()
        val resent = next().second
        assertNotEquals(first["sessionid"].asString, resent["sessionid"].asString)
        assertEquals(1, resent["viewsequence"].asInt)
        assertEquals("https://newsapp.example/nieuws", resent["pageurl"].asString)
    }
}

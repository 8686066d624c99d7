package nl.peldalio

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import nl.velmevo.core.R as CoreR
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The app with the stub server as its backend, for the tests that drive its screens: start, wait, read. */
internal object StubApp {

    /** The settings that point the app at the stub server, with their paths there. */
    private val settings = mapOf(
        "velmevo.bootstrap.url" to "", "velmevo.geoip.url" to "geoip", "velmevo.graphql.url" to "graphql",
        "firebase.remoteconfig.url" to "remote-config", "newspaper.api.url" to "", "velmevo.ciam.url" to "ciam/",
        "agnoplayer.api.url" to "agnoplay/api/v1/", "agnoplayer.license.url" to "agnoplay/",
        "agnoplayer.cdn.url" to "agnoplay/static/", "agnoplayer.cdnresolver.url" to "agnoplay/cdn-resolver"
    )

    /** On the bootstrapUrl setting's port: the bundled bootstrap, which the app reads before its first fetch, names it too. */
    fun start(): StubServer {
        val port = RuntimeEnvironment.getApplication().getString(CoreR.string.bootstrapUrl).substringAfterLast(':').trimEnd('/').toInt()
        return StubServer().start(port).also { stub -> for ((name, path) in settings) System.setProperty(name, stub.baseUrl + path) }
    }

    /** Also drops the crash handlers (the app's Crashlytics one would end the JVM the other test classes share). */
    fun stop(server: StubServer?) {
        server?.stop()
        for (name in settings.keys) System.clearProperty(name)
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    /**
     * Runs the main looper until [probe] gives a value. With [clockStepMs], each round also moves the
     * one clock all loopers read by that much, for work that a background looper (a player's) has
     * scheduled ahead.
     */
    fun <T : Any> waitFor(timeoutMs: Long = 20_000, clockStepMs: Long = 0, probe: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            if (clockStepMs > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockStepMs))
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing arrived in $timeoutMs ms")
    }

    fun textView(view: View, text: String): TextView? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

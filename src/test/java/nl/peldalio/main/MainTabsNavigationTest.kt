package nl.peldalio.main

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.splash.TGSplashActivity
import nl.velmevo.core.R as CoreR
import nl.velmevo.data.local.prefs.cache.TGSharedPreferencesCache
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Each tab of the main screen's bottom navigation shows its content from the stub server. A tall screen
 * lays out the newsstand's list of older issues below the latest one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TGApplication::class, qualifiers = "w400dp-h2000dp")
class MainTabsNavigationTest {

    private var server: StubServer? = null

    private val settings = mapOf(
        "velmevo.bootstrap.url" to "", "velmevo.geoip.url" to "geoip", "velmevo.graphql.url" to "graphql",
        "firebase.remoteconfig.url" to "remote-config", "newspaper.api.url" to "", "velmevo.ciam.url" to "ciam/",
        "velmevo.glitr.url" to "glitr/", "velmevo.altetra.url" to "altetra/Repo/rep.html",
        "velmevo.altetra.segments.url" to "altetra/profile/user/segment"
    )

    @After
    fun stop() {
        server?.stop()
        for (name in settings.keys) System.clearProperty(name)
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    @Test
    fun eachTabShowsItsStubContent() {
        val app = RuntimeEnvironment.getApplication()
        val port = app.getString(CoreR.string.bootstrapUrl).substringAfterLast(':').trimEnd('/').toInt()
        server = StubServer().start(port).also { stub -> for ((name, path) in settings) System.setProperty(name, stub.baseUrl + path) }
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        TGSharedPreferencesCache(app).setOnBoardingSeen(true)
        // The splash fetches and stores the bootstrap, then starts the main tabs.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, TGSplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(TGSplashActivity::class.java, launcher).setup().get()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        val tabs = Robolectric.buildActivity(TGMainTabsActivity::class.java, next).setup().get()
        val navigation = tabs.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!

        for ((tab, text) in listOf(
            R.id.menu_videos to "Video: noorderlicht boven Groningen",
            R.id.menu_podcasts to "De Dag Doorgelicht",
            R.id.menu_newsstand to "13 dec.",
            R.id.menu_search to "Dijk bij Kampen wordt een meter hoger"
        )) {
            navigation.selectedItemId = tab
            if (tab == R.id.menu_search) waitFor { tabs.findViewById<EditText>(R.id.edit_text) }.setText("dijk")
            waitFor({ "$text in ${visibleTexts(tabs.window.decorView)}" }) {
                visibleTexts(tabs.window.decorView).takeIf { texts -> texts.any { it.contains(text) } }
            }
        }
    }

    private fun <T : Any> waitFor(what: () -> String = { "" }, timeoutMs: Long = 20_000, probe: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            probe()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing arrived in $timeoutMs ms: ${what()}")
    }

    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

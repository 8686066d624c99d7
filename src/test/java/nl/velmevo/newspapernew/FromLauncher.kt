/*
 * Helper for tests that use the app the way a user does. Stub wraps StubbedApp as a JUnit
 * ExternalResource on a fixed port; FromLauncher takes it, installs a browser activity and drives
 * the app from the launcher to the newsstand and the access screen. An OkHttp client that never
 * follows redirects plays the browser: page fetches a page, and signInForm posts credentials and
 * returns the redirect. follow chases http redirects until a non-http link, then resolves the app
 * activity that handles it. webSignIn chains these steps from AuthenticationActivity through
 * RedirectActivity and back into the paused sign-in screen.
 */
package nl.velmevo.newspapernew

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.RedirectActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.net.BindException
import nl.peldalio.R
import nl.peldalio.StubbedApp
import nl.peldalio.main.TGMainTabsActivity
import nl.velmevo.newspapernew.ui.access.NewspaperAccessActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The app as a user meets it: the stub server as every backend, a browser for web pages, and the
 * way from the launcher (splash, main tabs) to the newsstand tab.
 */
class FromLauncher(private val stub: Stub) {

    /** The stub server, with the settings pointing at it in place before the application starts (as a class rule). */
    class Stub : ExternalResource() {
        /**
         * internal so FromLauncher, in the same module, can reach baseUrl and launch through it.
         */
        internal val stubbed = StubbedApp()

        override fun before() {
            // On the port the bootstrapUrl setting and the bundled bootstrap name (the reader API is read from the
            // bundled one until a fetched copy is stored); waits while another run holds it.
            val end = System.currentTimeMillis() + 180_000
            while (true) {
                try {
                    stubbed.start(8080)
                    break
                } catch (busy: BindException) {
                    if (System.currentTimeMillis() > end) throw busy
                    Thread.sleep(500)
                }
            }
        }

        /**
         * Stops the stub once the rule's scope ends.
         */
        override fun after() = stubbed.stop()
    }

    val baseUrl: String get() = stub.stubbed.baseUrl
    val app = RuntimeEnvironment.getApplication()
    /**
     * With redirects turned off, a 3xx answer and its Location header reach the caller, which
     * signInForm and follow depend on.
     */
    private val browser = OkHttpClient.Builder().followRedirects(false).build()

    init {
        installBrowser(app)
        // The browser offers no Custom Tabs service to bind to.
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
    }

    /** Launcher, splash, main tabs, then the newsstand tab once it lists the stub's issues. */
    fun newsstand(): TGMainTabsActivity {
        // The intent from the stub's launch() starts the main tabs directly.
        val tabs = Robolectric.buildActivity(TGMainTabsActivity::class.java, stub.stubbed.launch()).setup().get()
        tabs.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.menu_newsstand
        // The newsstand counts as loaded once some visible text contains "13 Dec".
        waitFor { tabs.takeIf { visibleTexts(it).any { text -> text.contains("13 Dec") } } }
        return tabs
    }

    /** A tap on the latest issue, without access: its access screen. */
    fun accessScreen(tabs: Activity): NewspaperAccessActivity {
        tap(tabs, "Monday 14 December")
        return next(tabs, NewspaperAccessActivity::class.java).get()
    }

    /** Starts the activity that [from] started last, the way the system would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): ActivityController<T> {
        // nextStartedActivity removes each intent it returns. An intent for another activity class
        // is therefore dropped while polling continues for one of the requested type.
        val intent = waitFor { shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == type.name } }
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The browser: the page at [uri] (an https link of the stub's host is reached over http). */
    fun page(uri: Uri): Pair<Int, String> =
        browser.newCall(Request.Builder().url(uri.toString().replaceFirst("https://", "http://")).build()).execute()
            .use { it.code to it.body!!.string() }

    /** The browser sends the sign-in form of [authorize] with these credentials; the page's answer and its redirect. */
    fun signInForm(authorize: Uri, email: String, password: String): Pair<Int, String?> {
        // Every query parameter of the authorize URI is echoed into the form, followed by the
        // credentials. The form is posted to baseUrl plus "authorize", and the status code and
        // Location header (null if absent) are returned.
        val form = FormBody.Builder().apply {
            authorize.queryParameterNames.forEach { add(it, authorize.getQueryParameter(it)!!) }
            add("username", email)
            add("password", password)
        }.build()
        return browser.newCall(Request.Builder().url(baseUrl + "authorize").post(form).build()).execute()
            .use { it.code to it.header("Location") }
    }

    /** The browser follows [location]: the server's redirect for an http link, the app that handles the link otherwise. */
    fun follow(location: String): Intent {
        // The loop runs while the link starts with "http", which covers https too. Every hop must
        // answer with a Location header or the !! fails. The first non-http link is resolved to
        // the activity that handles it, and an explicit intent for that activity is returned.
        var url = location
        while (url.startsWith("http")) {
            url = browser.newCall(Request.Builder().url(url.replaceFirst("https://", "http://")).build()).execute().use { it.header("Location")!! }
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        val handler = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        return intent.setClassName(handler.packageName, handler.name)
    }

    /**
     * The web sign-in screen that [from] started opens the browser on a page of the sign-in service; [browse] is what
     * the user does there, ending at the link the service sends the browser to, which comes back to the app.
     */
    fun webSignIn(from: Activity, browse: (page: Uri) -> String) {
        // AuthenticationActivity opens the sign-in page as an ACTION_VIEW intent, and that
        // intent's data is the page handed to browse.
        val screen = next(from, AuthenticationActivity::class.java)
        val page = waitFor { shadowOf(screen.get()).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.data }
        screen.pause().stop() // behind the browser
        val answer = follow(browse(page))
        // The link the service ends at must resolve to the sign-in library's RedirectActivity.
        assertEquals(RedirectActivity::class.java.name, answer.component?.className)
        val redirect = Robolectric.buildActivity(RedirectActivity::class.java, answer).setup().get()
        // The intent RedirectActivity starts is delivered to the stopped sign-in screen through
        // newIntent, which is then restarted and resumed, as the system brings it back to the
        // front.
        screen.newIntent(waitFor { shadowOf(redirect).nextStartedActivity }).restart().resume()
    }

    /**
     * Uses StubbedApp's default timeout for every wait in these helpers.
     */
    fun <T : Any> waitFor(probe: () -> T?): T = StubbedApp.waitFor(probe = probe)

    fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    fun visibleTexts(view: View): List<String> = StubbedApp.visibleTexts(view)

    /** Taps the visible text [text] (or the nearest tappable view around it). */
    fun tap(activity: Activity, text: String) {
        // Waits for the text to appear, then climbs the parents to the first view with a click
        // listener. The !! fails the tap if no ancestor has one.
        var view: View? = waitFor { StubbedApp.text(activity.window.decorView, text) }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        // Running the main looper lets the click's posted work run before the caller checks what
        // it started.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** A browser on the device, which the web sign-in needs to show its page. */
internal fun installBrowser(app: android.content.Context) {
    val component = ComponentName("org.example.browser", "org.example.browser.Browser")
    shadowOf(app.packageManager).addActivityIfNotPresent(component)
    shadowOf(app.packageManager).addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addCategory(Intent.CATEGORY_BROWSABLE)
        addDataScheme("http")
        addDataScheme("https")
    })
}

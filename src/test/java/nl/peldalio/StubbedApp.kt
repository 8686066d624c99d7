/*
 * Shared helper for the screen tests. start launches a StubServer and points each backend system
 * property the app reads at it. launch runs the splash from the launcher intent and returns the
 * intent it starts, and signInAs plays the browser's side of the web sign-in against the stub. The
 * companion holds looper-driven waiting, view-tree searches and layout assertions. start must come
 * before any activity reads the properties, and stop removes them and the JVM's default crash
 * handler so later test classes run without them.
 */
package nl.peldalio

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import com.auth0.android.provider.WebAuthProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.PicassoProvider
import nl.peldalio.splash.TGSplashActivity
import nl.velmevo.core.R as CoreR
import nl.velmevo.data.local.prefs.cache.TGSharedPreferencesCache
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The stub server with the app's backend settings pointed at it, and the launcher's first run, for the screen tests. */
internal class StubbedApp {

    /**
     * Null until start; baseUrl's !! throws a NullPointerException if it is read before that.
     */
    var server: StubServer? = null
        private set
    /**
     * Each key is a system property the app reads; each value is a path under the stub's base
     * address, and an empty path means the base itself.
     */
    private val settings = mapOf(
        "velmevo.bootstrap.url" to "", "velmevo.geoip.url" to "geoip", "velmevo.graphql.url" to "graphql",
        "firebase.remoteconfig.url" to "remote-config", "newspaper.api.url" to "", "velmevo.ciam.url" to "ciam/",
        "velmevo.glitr.url" to "glitr/", "velmevo.altetra.url" to "altetra/Repo/rep.html",
        "velmevo.altetra.segments.url" to "altetra/profile/user/segment",
        "agnoplayer.api.url" to "agnoplay/api/v1/", "agnoplayer.license.url" to "agnoplay/",
        "agnoplayer.cdn.url" to "agnoplay/static/", "agnoplayer.cdnresolver.url" to "agnoplay/cdn-resolver",
        "triplea.api.url" to "triplea/api/"
    )

    val baseUrl: String
        get() = server!!.baseUrl

    /** Port 0 takes a free one; the launcher needs the bootstrap address's own port. */
    fun start(port: Int): StubbedApp {
        val stub = StubServer().start(port).also { server = it }
        // For example, "geoip" becomes the stub's baseUrl followed by "geoip".
        for ((name, path) in settings) System.setProperty(name, stub.baseUrl + path)
        return this
    }

    /** Runs the splash from the launcher (onboarding seen) and returns the intent it starts, the main tabs; starts the stub unless started. */
    fun launch(): Intent {
        val app = RuntimeEnvironment.getApplication()
        // Starting only when not yet started lets a test start the stub itself, on a port of its
        // choice, before calling launch.
        if (server == null) start(bootstrapPort())
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        setAndroidId()
        // With onboarding marked seen, the splash goes to the main tabs rather than the
        // onboarding.
        TGSharedPreferencesCache(app).setOnBoardingSeen(true)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, TGSplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(TGSplashActivity::class.java, launcher).setup().get()
        // Returns the splash's next started intent without building the activity it names; the
        // caller builds it.
        return waitFor { shadowOf(splash).nextStartedActivity }
    }

    /** The browser's part of the web sign-in: the subscriber sends the sign-in form; the answer returns to the app. */
    fun signInAsSubscriber(browserIntent: Intent) = signInAs(browserIntent, "abonnee@example.nl", "welkom02")

    /** The same for the stub's user with these credentials. */
    fun signInAs(browserIntent: Intent, username: String, password: String) {
        // Auth0's browser intent carries the authorize address; its query parameters become the
        // form fields, followed by the credentials.
        val authorize = browserIntent.getParcelableExtra<Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI")!!
        val form = FormBody.Builder().apply {
            authorize.queryParameterNames.forEach { add(it, authorize.getQueryParameter(it)!!) }
            add("username", username)
            add("password", password)
        }.build()
        // Redirects are not followed, so the stub's answer keeps its Location header, which is the
        // app's callback address with the sign-in result.
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        val callback = browser.newCall(Request.Builder().url(baseUrl + "authorize").post(form).build()).execute()
            .use { it.header("Location")!! }
        // Hands the callback to Auth0 as if the browser had opened it, which completes the app's
        // pending sign-in.
        WebAuthProvider.resume(Intent(Intent.ACTION_VIEW, Uri.parse(callback)))
    }

    /** Also drops the crash handler of the app's Crashlytics, which would end the JVM the other test classes share. */
    fun stop() {
        server?.stop()
        for (name in settings.keys) System.clearProperty(name)
        // Passing null removes the default handler, so an uncaught exception in a later test's
        // thread no longer reaches it.
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    companion object {
        /** The port of the bootstrapUrl setting: the launcher needs the stub there, as the bundled bootstrap names it too. */
        fun bootstrapPort(): Int =
            RuntimeEnvironment.getApplication().getString(CoreR.string.bootstrapUrl).substringAfterLast(':').trimEnd('/').toInt()

        /** A phone has a device id (ANDROID_ID); Robolectric's device has none until its host sets one. */
        fun setAndroidId() {
            // A fixed value, so every run sees the same device id.
            Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a68")
        }

        /**
         * Runs the main looper until [probe] gives a value. With [clockStepMs], each round also moves the
         * one clock all loopers read by that much, for work that a background looper (a player's) has
         * scheduled ahead.
         */
        fun <T : Any> waitFor(timeoutMs: Long = 20_000, clockStepMs: Long = 0, probe: () -> T?): T {
            // The timeout is wall-clock time, while clockStepMs moves only the Robolectric clock.
            // The probe runs after each idle, so it sees values that appear only after queued
            // main-thread work.
            val end = System.currentTimeMillis() + timeoutMs
            while (System.currentTimeMillis() < end) {
                if (clockStepMs > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockStepMs))
                shadowOf(Looper.getMainLooper()).idle()
                probe()?.let { return it }
                // The pause gives real background threads, such as network calls, time to post
                // their results to the main looper.
                Thread.sleep(50)
            }
            // Thrown as an AssertionError, so a timeout fails the test like any assertion.
            throw AssertionError("nothing arrived in $timeoutMs ms")
        }

        /** The texts of the shown text views, in view order. */
        fun visibleTexts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            // Blank texts are dropped, so an empty TextView adds nothing.
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            // Children are visited depth first in index order, so the list follows the view tree;
            // a hidden group hides all its children.
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** The shown text view with exactly this text. */
        fun text(view: View, text: String): TextView? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView -> view.takeIf { it.text.toString() == text }
            // Returns the first match in depth-first order; a hidden parent hides its matches.
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it), text) }
            else -> null
        }

        /** The view's box in window coordinates. */
        fun box(view: View): Rect = IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

        /** The views are shown at a non-zero size inside the window, none over another, each after the one before (below it, or right of it on its row). */
        fun assertInReadingOrder(vararg views: View) {
            val rects = views.map { view ->
                box(view).also {
                    // Each view must be shown, non-empty and wholly inside its root view's bounds.
                    assertTrue("$view at $it", view.isShown && !it.isEmpty && Rect(0, 0, view.rootView.width, view.rootView.height).contains(it))
                }
            }
            // Every pair is checked, not only neighbours, so a view overlapping any other fails.
            rects.forEachIndexed { i, a -> rects.drop(i + 1).forEach { b -> assertFalse("$a and $b overlap", Rect.intersects(a, b)) } }
            // Only consecutive views are ordered. If a runs from top 0 to bottom 40, b passes at
            // top 40, and also at top 10 if its left is at or past a's right.
            rects.zipWithNext { a, b -> assertTrue("$b is not after $a", b.top >= a.bottom || b.left >= a.right) }
        }

        /** After a subscribe tap: through the route's EEA notice and Play's information dialog, the subscribe page's address. */
        fun subscribePageAfterNotice(activity: Activity): Uri {
            // Each step waits for the latest dialog of the expected type and presses its confirm
            // button, which leads to the next step.
            waitFor { ShadowDialog.getLatestDialog() as? BottomSheetDialog }.findViewById<View>(R.id.sheet_button_ok)!!.performClick()
            waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // nextStartedActivity takes each intent off the queue, so an intent with another
            // action is discarded and polling goes on until a VIEW intent carries the page's
            // address.
            return waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }.data!!
        }

        /**
         * Returns the view itself when it is of the type, else the first match among its
         * descendants in depth-first order; unlike visibleTexts, this also searches hidden views.
         */
        fun <T : View> find(view: View, type: Class<T>): T? = when {
            type.isInstance(view) -> type.cast(view)
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
            else -> null
        }
    }
}

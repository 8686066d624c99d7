package nl.velmevo.data

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.net.Uri
import android.os.Looper
import com.auth0.android.provider.WebAuthProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import nl.velmevo.core.R
import nl.velmevo.data.local.prefs.bootstrap.BootstrapLocalDataSourceImpl
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSourceImpl
import nl.velmevo.data.local.prefs.user.LoginCallbacks
import nl.velmevo.data.local.prefs.user.UserData
import nl.velmevo.data.local.prefs.user.auth0.Auth0Config
import nl.velmevo.data.local.prefs.user.auth0.Auth0UserServiceImpl
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.velmevo.domain.repository.config.RemoteConfigRepositoryImpl
import nl.velmevo.network.CiamApi
import nl.velmevo.repository.AndroidJWTParser
import nl.velmevo.repository.CiamRepositoryImpl
import nl.velmevo.shared.core.Product
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The app's web sign-in against the local sign-in service: the browser shows its form, the user's
 * answer comes back to the app as a code, which the app trades for tokens whose ID token it checks
 * with the service's keys; the subscriber then reads with publication access. CIAM takes the
 * verify-email request of the signed-in identity only.
 */
@RunWith(RobolectricTestRunner::class)
class Auth0WebSignInTest {

    private val app: Context = RuntimeEnvironment.getApplication()
    private val server = StubServer().start(0)
    private val browser = OkHttpClient.Builder().followRedirects(false).build()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun webSignInGivesTheSubscriber() {
        val context = withBootstrapUrl(app)
        val bootstrap = BootstrapDataSource(context, OkHttpClient(), BootstrapLocalDataSourceImpl(context), ApplicationSettingsLocalDataSourceImpl(context))
        bootstrap.saveBootstrap(bootstrap.fetchBootstrap().blockingGet())
        val ciam = CiamRepositoryImpl(Product.PELDALIO, object : CiamApi {
            override suspend fun verifyEmailRequest(accessToken: String, identityId: String) = Unit
        }, AndroidJWTParser())
        val userService = Auth0UserServiceImpl(
            context, Auth0Config(context, bootstrap), RemoteConfigRepositoryImpl(FirebaseRemoteConfig.getInstance()), ciam
        )
        installBrowser(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var signedIn: UserData? = null
        var failure: String? = null

        userService.login(activity, LoginCallbacks(onSuccess = { signedIn = it }, onFailure = { failure = it }))

        // What the browser does: open the sign-in page and send its form with the subscriber's e-mail and password.
        val authorize = shadowOf(activity).nextStartedActivity.getParcelableExtra<Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI")!!
        val pageUrl = authorize.toString().replaceFirst("https://", "http://")
        assertTrue(browser.newCall(Request.Builder().url(pageUrl).build()).execute().use { it.body!!.string() }.contains("Inloggen"))
        val form = FormBody.Builder().apply {
            authorize.queryParameterNames.forEach { add(it, authorize.getQueryParameter(it)!!) }
            add("username", "abonnee@example.nl")
            add("password", "welkom02")
        }.build()
        val callback = browser.newCall(Request.Builder().url(server.baseUrl + "authorize").post(form).build()).execute()
            .use { it.header("Location")!! }
        WebAuthProvider.resume(Intent(Intent.ACTION_VIEW, Uri.parse(callback)))

        repeat(200) {
            if (signedIn == null && failure == null) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals(null, failure)
        assertEquals("abonnee@example.nl", signedIn!!.email)
        assertTrue(signedIn!!.hasDigitalPublicationAccess)
        assertNotNull(runBlocking { userService.getAccessToken() })
    }

    private fun withBootstrapUrl(base: Context): Context = object : ContextWrapper(base) {
        @Suppress("DEPRECATION")
        private val res = object : Resources(base.assets, base.resources.displayMetrics, base.resources.configuration) {
            override fun getString(id: Int): String = if (id == R.string.bootstrapUrl) server.baseUrl else base.resources.getString(id)
        }

        override fun getResources(): Resources = res
    }
}

/** A browser on the device, which the web sign-in needs to show its page. */
internal fun installBrowser(app: Context) {
    val component = ComponentName("org.example.browser", "org.example.browser.Browser")
    shadowOf(app.packageManager).addActivityIfNotPresent(component)
    shadowOf(app.packageManager).addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addCategory(Intent.CATEGORY_BROWSABLE)
        addDataScheme("http")
        addDataScheme("https")
    })
}

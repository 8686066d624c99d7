/*
 * Checks that the Auth0-backed user service picks up a session written straight into its
 * credentials storage, and drops it again on clearSession. setUp starts a stub server on a free
 * port and wraps the application context so the bootstrap URL string resolves to that server. The
 * test then fetches and saves the bootstrap and builds the Auth0 config and the service from it.
 * It signs in through the Auth0 client against the stub and writes the credentials where the
 * service reads them.
 */
package nl.velmevo.data

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.gojuno.koptional.None
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import nl.velmevo.core.R
import nl.velmevo.data.local.prefs.bootstrap.BootstrapLocalDataSourceImpl
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSourceImpl
import nl.velmevo.data.local.prefs.user.auth0.Auth0Config
import nl.velmevo.data.local.prefs.user.auth0.Auth0UserServiceImpl
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.velmevo.domain.repository.config.RemoteConfigRepositoryImpl
import nl.velmevo.network.CiamApi
import nl.velmevo.repository.AndroidJWTParser
import nl.velmevo.repository.CiamRepositoryImpl
import nl.velmevo.shared.core.Product
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class Auth0UserServiceTest {

    private val app: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var context: Context

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and baseUrl is read after start so it carries
        // that port.
        server = StubServer().start(0)
        val baseUrl = server.baseUrl
        context = object : ContextWrapper(app) {
            @Suppress("DEPRECATION")
            private val res = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
                // Only the bootstrap URL is redirected; every other string id goes to the real
                // resources, so the code under test sees its usual texts.
                override fun getString(id: Int): String = if (id == R.string.bootstrapUrl) baseUrl else app.resources.getString(id)
            }

            // Code under test that asks this context for resources gets the overriding object, not
            // the application's own resources.
            override fun getResources(): Resources = res
        }
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun storedSessionGivesTheUserFromTheSignInService() = runBlocking {
        val bootstrap = BootstrapDataSource(context, OkHttpClient(), BootstrapLocalDataSourceImpl(context), ApplicationSettingsLocalDataSourceImpl(context))
        // The bootstrap is saved before Auth0Config is created from the same data source, so
        // anything the config reads from it comes from the stub's answer rather than the bundled
        // copy.
        bootstrap.saveBootstrap(bootstrap.fetchBootstrap().blockingGet())
        val config = Auth0Config(context, bootstrap)
        val remoteConfig = FirebaseRemoteConfig.getInstance().apply {
            // The remote config is a process-wide singleton; reset drops values other tests left
            // on it before the profile-fetch flag is set as a default.
            reset()
            setDefaultsAsync(mapOf<String, Any>("auth0_fetch_user_profile_enabled" to true))
        }
        val ciam = CiamRepositoryImpl(Product.PELDALIO, object : CiamApi {
            override suspend fun verifyEmailRequest(accessToken: String, identityId: String) = Unit
        }, AndroidJWTParser())
        val userService = Auth0UserServiceImpl(context, config, RemoteConfigRepositoryImpl(remoteConfig), ciam)
        // Before any sign-in the storage is empty, so the service has no credentials and reports
        // signed out.
        assertNull(userService.fetchCredentials())
        assertFalse(userService.isLoggedIn)

        // A session as a finished sign-in leaves it: the credentials in the service's storage.
        val client = AuthenticationAPIClient(config.createAuth0())
        val credentials = client.login("lezer@example.nl", "welkom01", "Username-Password-Authentication").await()
        // The storage name must match the one the service reads from; with any other name the next
        // assertions would still see no session.
        CredentialsManager(client, SharedPreferencesStorage(context, "Auth0UserService:credentials")).saveCredentials(credentials)

        assertEquals(credentials.accessToken, userService.fetchCredentials())
        val user = userService.user.toNullable()!!
        assertEquals("lezer@example.nl", user.email)
        assertEquals("Lisa Lezer", user.displayName)
        // Signed in without a subscription: no premium access.
        assertFalse(user.hasPremiumAccess)
        assertTrue(userService.loggedInState.value)

        // After clearSession both the user and the access token must be gone, though the
        // credentials were written by another object.
        userService.clearSession()
        assertEquals(None, userService.user)
        assertNull(userService.getAccessToken())
    }
}

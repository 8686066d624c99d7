/*
 * Turns the sign-in settings of the current bootstrap into an Auth0 client. Each property reads
 * the bootstrap anew, so a bootstrap saved later applies to the next createAuth0 call without
 * rebuilding this class.
 */
package nl.velmevo.data.local.prefs.user.auth0

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.request.DefaultClient
import com.auth0.android.request.NetworkingClient
import com.auth0.android.request.RequestOptions
import com.auth0.android.request.ServerResponse
import nl.velmevo.core.models.Auth0Settings
import nl.velmevo.data.remote.datasource.BootstrapDataSource

/**
 * The sign-in tenant the bootstrap names (client id, domain, audience). The domain is reached over
 * the bootstrap's scheme; the Auth0 SDK itself only builds https URLs.
 */
class Auth0Config(
    private val context: Context,
    private val bootstrapDataSource: BootstrapDataSource
) {

    private val settings: Auth0Settings
        get() = bootstrapDataSource.getBootstrap().settings.auth0

    /**
     * Client id and domain must both be non-empty; createAuth0 refuses to build otherwise.
     */
    val isConfigured: Boolean
        get() = settings.clientId.isNotEmpty() && settings.domain.isNotEmpty()

    /**
     * An empty audience becomes null, so callers can treat an absent audience and a blank one
     * alike.
     */
    val audience: String?
        get() = settings.audience?.takeIf { it.isNotEmpty() }

    /**
     * The callback scheme of the web sign-in: the app's package name.
     */
    val callbackScheme: String
        get() = context.packageName

    /**
     * A client for the current bootstrap's tenant; throws IllegalStateException before a bootstrap
     * with sign-in settings was stored.
     */
    fun createAuth0(): Auth0 {
        // Reads the settings once, so the id, domain and scheme passed to the client come from the
        // same bootstrap.
        val settings = settings
        check(isConfigured) { "No sign-in settings in the bootstrap" }
        return Auth0(settings.clientId, settings.domain).apply {
            if (settings.scheme != "https") networkingClient = SchemeNetworkingClient(settings.scheme, networkingClient)
        }
    }

    private class SchemeNetworkingClient(
        private val scheme: String,
        private val client: NetworkingClient = DefaultClient()
    ) : NetworkingClient {
        override fun load(url: String, options: RequestOptions): ServerResponse =
            client.load(if (url.startsWith("https://")) "$scheme://" + url.removePrefix("https://") else url, options)
    }
}

/*
 * Adds three headers to each request it handles: a user token from the stored user, the device's
 * Android ID, and an app token from the configured flavor. The user is read again on every call,
 * so a login or logout shows up on the next request.
 */
package nl.velmevo.newspaper.network

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import kotlin.LazyThreadSafetyMode
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource
import nl.velmevo.data.local.prefs.user.UserService
import okhttp3.Interceptor
import okhttp3.Response

@SuppressLint("HardwareIds")
internal class NewspaperAuthenticationInterceptor(
        private val context: Context,
        private val userService: UserService,
        private val applicationSettings: ApplicationSettingsLocalDataSource
) : Interceptor {

    /**
     * Read from the system settings on first use and reused after that. NONE mode means the lazy
     * does no locking.
     */
    private val androidId by lazy(LazyThreadSafetyMode.NONE) { Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) }

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        val userData = userService.getUser().toNullable()
        // With no stored user the header is still sent, but its value is empty.
        val userToken = userData?.token ?: ""
        val appToken = applicationSettings.flavor.tripleAToken

        // header() replaces any existing value with the same name rather than adding a second one.
        val requestBuilder = originalRequest.newBuilder()
                .header(USER_TOKEN_HEADER, userToken)
        requestBuilder.header(UUID_HEADER, androidId)
        requestBuilder.header(APP_TOKEN_HEADER, appToken)

        return chain.proceed(requestBuilder.build())
    }

    companion object {

        const val USER_TOKEN_HEADER = "X-USER-AUTH-TOKEN"
        const val APP_TOKEN_HEADER = "X-AUTH-TOKEN"
        const val UUID_HEADER = "X-DIGIPUB-UUID"
    }
}

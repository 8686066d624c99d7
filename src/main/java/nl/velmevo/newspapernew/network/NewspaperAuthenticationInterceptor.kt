/*
 * Adds three headers to each request passing through OkHttp: the user token, the device's
 * Settings.Secure.ANDROID_ID and the app token taken from the current flavor settings. It then
 * passes the rebuilt request down the chain.
 */
package nl.velmevo.newspapernew.network

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import nl.velmevo.core.extensions.empty
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource
import okhttp3.Interceptor
import okhttp3.Response

@SuppressLint("HardwareIds")
class NewspaperAuthenticationInterceptor(
    private val context: Context,
    private val applicationSettingsLocalDataSource: ApplicationSettingsLocalDataSource
) : Interceptor {

    /**
     * Looked up on the first intercept and reused afterwards; NONE mode does no locking, so
     * concurrent first calls may each do the lookup.
     */
    private val uuid by lazy(LazyThreadSafetyMode.NONE) { Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The user token header is always sent empty
        val userToken = String.empty()
        val appToken = applicationSettingsLocalDataSource.flavor.tripleAToken

        // header() replaces any existing value with the same name instead of adding a second one.
        return chain.proceed(
            request.newBuilder()
                .header(USER_TOKEN_HEADER, userToken)
                .header(UUID_HEADER, uuid)
                .header(APP_TOKEN_HEADER, appToken)
                .build()
        )
    }

    companion object {
        const val USER_TOKEN_HEADER = "X-USER-AUTH-TOKEN"
        const val APP_TOKEN_HEADER = "X-AUTH-TOKEN"
        const val UUID_HEADER = "X-DIGIPUB-UUID"
    }
}

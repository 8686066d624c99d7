/*
 * Adds authentication headers to each outgoing request: the user token, the app token from the
 * flavor settings, and the device's Android ID.
 */
package nl.peldalio.newspaper.network

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

import nl.peldalio.managers.TGUserPreferences
import nl.peldalio.settings.TGSettingsManager

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The lint warning is suppressed because this class reads the hardware-linked ANDROID_ID.
 */
@SuppressLint("HardwareIds")
class TGNewspaperAuthenticationInterceptor(private val context: Context,
                                           private val userPreferences: TGUserPreferences,
                                           private val settingsManager: TGSettingsManager) : Interceptor {

    /**
     * Read from the system secure settings on first use, then cached.
     */
    private val deviceId by lazy(LazyThreadSafetyMode.NONE) {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Blocks the calling thread until the user token stream emits its first value. Each header()
     * call replaces any existing value under that name.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // X-USER-AUTH-TOKEN
        val token = userPreferences.getUserToken().blockingFirst()

        val appToken = settingsManager.flavor.tripleAToken

        val newRequestBuilder = originalRequest.newBuilder()

        newRequestBuilder.header(USER_TOKEN_HEADER, token)

        val uuid = getDeviceId()

        newRequestBuilder.header(UUID_HEADER, uuid)
        newRequestBuilder.header(APP_TOKEN_HEADER, appToken)


        return chain.proceed(newRequestBuilder.build())
    }

    private fun getDeviceId(): String {
        return deviceId
    }

    companion object {
        const val USER_TOKEN_HEADER = "X-USER-AUTH-TOKEN"
        const val UUID_HEADER = "X-DIGIPUB-UUID"
        const val APP_TOKEN_HEADER = "X-AUTH-TOKEN"
    }

}

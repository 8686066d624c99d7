/*
 * Builds the Android RepositoryProvider, giving it settings backed by the app's default
 * SharedPreferences and Android platform utilities made from the context. The environment,
 * product, app version and recommendations config are passed through unchanged.
 */
package nl.velmevo.repository

import android.content.Context
import android.preference.PreferenceManager
import com.russhwolf.settings.SharedPreferencesSettings
import nl.velmevo.shared.core.AndroidPlatformUtils
import nl.velmevo.shared.core.Environment
import nl.velmevo.shared.core.Product

/**
 * The context is used only to build the settings and the platform utilities.
 */
fun getRepositoryProvider(
    context: Context,
    environment: Environment,
    product: Product,
    appVersion: String,
    recommendationsConfig: RecommendationsConfig
): RepositoryProvider = RepositoryProviderImpl(
    environment = environment,
    product = product,
    appVersion = appVersion,
    settings = SharedPreferencesSettings(PreferenceManager.getDefaultSharedPreferences(context)),
    platformUtils = AndroidPlatformUtils(context),
    recommendationsConfig = recommendationsConfig
)

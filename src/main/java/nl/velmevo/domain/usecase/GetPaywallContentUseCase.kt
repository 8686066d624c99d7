/*
 * Picks the paywall texts from remote config for the flavor stored in the app settings.
 */
package nl.velmevo.domain.usecase

import javax.inject.Inject
import nl.velmevo.data.local.prefs.config.PaywallConfig
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource

/**
 * The flavor is read on each invoke, so a flavor change applies to the next call.
 */
class GetPaywallContentUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val applicationSettingsLocalDataSource: ApplicationSettingsLocalDataSource
) {
    /**
     * The paywall texts and link for the selected flavor.
     */
    operator fun invoke(): PaywallConfig =
        remoteConfigRepository.getArticlePaywall(applicationSettingsLocalDataSource.flavor)
}

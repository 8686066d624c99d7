/*
 * Picks the subscribe link from remote config for the flavor stored in the app settings.
 */
package nl.velmevo.domain.usecase

import javax.inject.Inject
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository
import nl.velmevo.data.local.prefs.config.SubscribeUrlConfig
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource

/**
 * The flavor is read on every invoke, so a flavor switch shows in the next link.
 */
class GetSubscribeUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val applicationSettingsLocalDataSource: ApplicationSettingsLocalDataSource
) {
    /**
     * The subscribe link for the selected flavor.
     */
    operator fun invoke(): SubscribeUrlConfig =
        remoteConfigRepository.getSubscribeUrl(applicationSettingsLocalDataSource.flavor)
}

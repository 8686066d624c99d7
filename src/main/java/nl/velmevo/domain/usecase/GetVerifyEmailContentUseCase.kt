/*
 * Exposes the verify-email content from remote config as a use case, reading the property on each
 * call.
 */
package nl.velmevo.domain.usecase

import nl.velmevo.data.local.prefs.config.RemoteConfigRepository
import nl.velmevo.data.local.prefs.config.VerifyEmailConfig
import javax.inject.Inject

class GetVerifyEmailContentUseCase @Inject constructor(
    private val remoteConfig: RemoteConfigRepository
){
    operator fun invoke(): VerifyEmailConfig = remoteConfig.verifyMailContent
}

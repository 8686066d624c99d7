package nl.velmevo.repository

import com.github.michaelbull.result.Result
import nl.velmevo.repository.entities.ciam.UserAccess

/**
 * The customer identity (CIAM) backend: what the signed-in user may read, and the e-mail
 * verification request.
 */
interface CiamRepository {

    suspend fun getUserAccess(accessToken: String): Result<UserAccess, Throwable>

    suspend fun verifyEmailRequest(accessToken: String, identityId: String): Result<Unit, Throwable>
}

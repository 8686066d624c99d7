/*
 * Contract for two account calls authorised by a user's access token: reading the user's access
 * and requesting a verification e-mail for an identity. Both suspend and report failure as a
 * Result error holding a Throwable, so callers branch on the result instead of catching an
 * exception.
 */
package nl.velmevo.repository

import com.github.michaelbull.result.Result
import nl.velmevo.repository.entities.ciam.UserAccess
import nl.velmevo.shared.processor.SwiftResult

@SwiftResult
interface CiamRepository {
    /**
     * What the signed-in user whose token is [accessToken] may read of this brand.
     */
    suspend fun getUserAccess(accessToken: String): Result<UserAccess, Throwable>

    /**
     * Asks for the e-mail that verifies the address of the identity [identityId].
     */
    suspend fun verifyEmailRequest(accessToken: String, identityId: String): Result<Unit, Throwable>
}

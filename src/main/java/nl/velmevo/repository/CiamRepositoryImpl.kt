/*
 * Derives a user's access flags from a JWT claim and forwards email verification requests to
 * CiamApi, with exceptions from either returned as Err values. The brand code is computed once
 * from the product and used to filter the claim list.
 */
package nl.velmevo.repository

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.runCatching
import nl.velmevo.network.CiamApi
import nl.velmevo.repository.entities.ciam.UserAccess
import nl.velmevo.repository.entities.ciam.toBrandCode
import nl.velmevo.shared.core.Product

internal class CiamRepositoryImpl(
    product: Product,
    private val ciamApi: CiamApi,
    private val jwtParser: JWTParser
) : CiamRepository {
    private val brandCode = product.toBrandCode()

    override suspend fun getUserAccess(accessToken: String): Result<UserAccess, Throwable> =
        runCatching {
            val claims = jwtParser.getClaim(accessToken, CLAIM_SUBSCRIBED_ACCESSES)
            // Keeps only entries starting with this brand and strips the "brand:" prefix, so
            // "<brand>:premium" becomes "premium"; an entry with the brand but no colon keeps its
            // full text.
            val subscribedAccesses = claims
                .filter { it.startsWith(brandCode) }
                .map { it.removePrefix("$brandCode:") }

            UserAccess(
                hasPremium = subscribedAccesses.contains("premium"),
                hasPublication = subscribedAccesses.contains("publication"),
                claims = claims
            )
        }

    override suspend fun verifyEmailRequest(accessToken: String, identityId: String): Result<Unit, Throwable> =
        runCatching {
            ciamApi.verifyEmailRequest(
                accessToken = accessToken,
                identityId = identityId
            )
        }
}

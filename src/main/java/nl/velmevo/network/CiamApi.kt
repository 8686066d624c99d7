package nl.velmevo.network

/**
 * The REST API of the customer identity (CIAM) service.
 */
interface CiamApi {
    /**
     * Asks CIAM to send the identity [identityId] the e-mail that verifies its address, on behalf of
     * the signed-in user whose token is [accessToken]; throws when CIAM does not accept the request.
     */
    suspend fun verifyEmailRequest(accessToken: String, identityId: String)
}

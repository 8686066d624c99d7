/*
 * Declares lookup of one named claim's values from a token string.
 */
package nl.velmevo.repository

internal interface JWTParser {
    fun getClaim(token: String, claim: String): List<String>
}

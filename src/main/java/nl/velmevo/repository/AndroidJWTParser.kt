/*
 * Implements JWTParser with the Auth0 Android JWT library, reading the named claim of a token as a
 * list of strings.
 */
package nl.velmevo.repository

import com.auth0.android.jwt.JWT

class AndroidJWTParser : JWTParser {

    override fun getClaim(token: String, claim: String): List<String> =
        JWT(token).getClaim(claim).asList(String::class.java)
}

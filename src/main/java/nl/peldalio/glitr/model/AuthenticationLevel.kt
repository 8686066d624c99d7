/*
 * Two sign-in levels of the user, each carrying a numeric code.
 */
package nl.peldalio.glitr.model

/**
 * Sent as identityauthenticationlevel: 0 without a user, 1 for a signed-in (soft) user.
 */
enum class AuthenticationLevel(val data: Int) {
    NOT_AUTHENTICATED(0),
    SOFT(1),
}

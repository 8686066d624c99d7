/*
 * Holds the signed-in user and turns an Optional of it into plain values. No user counts as no
 * premium access and as logged out, so callers need not unwrap the Optional first.
 */
package nl.velmevo.data.local.prefs.user

import com.gojuno.koptional.Optional

/**
 * The signed-in user: [id] is the identity id (the Auth0 subject) the CIAM backend knows, [uid]
 * the id analytics report, [scopes] the subscribed accesses.
 */
data class UserData(
    val id: String,
    val uid: String?,
    val email: String?,
    val displayName: String?,
    val avatarUri: String?,
    val isEmailVerified: Boolean,
    val scopes: List<String>?,
    val hasPremiumAccess: Boolean,
    val hasDigitalPublicationAccess: Boolean
)

/**
 * False when nobody is signed in.
 */
val Optional<UserData>.hasPremiumAccess: Boolean
    get() = toNullable()?.hasPremiumAccess == true

/**
 * Function form of the property above, for callers that use call syntax.
 */
fun Optional<UserData>.hasPremiumAccess(): Boolean = hasPremiumAccess

/**
 * The logged-in parameter of ad and video tracking: "true" or "false".
 */
fun Optional<UserData>.toLoggedInTrackingParam(): String = (toNullable() != null).toString()

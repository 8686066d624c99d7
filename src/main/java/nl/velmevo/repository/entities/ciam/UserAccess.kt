package nl.velmevo.repository.entities.ciam

import nl.velmevo.shared.core.Product

/**
 * The user's accesses for this brand; [claims] holds the raw subscribed-accesses claim values.
 */
data class UserAccess(
    val hasPremium: Boolean,
    val hasPublication: Boolean,
    val claims: List<String>
)

/**
 * The brand prefix of the subscribed-accesses claim values, e.g. "peldalio" in "peldalio:premium".
 */
fun Product.toBrandCode(): String = name.lowercase()

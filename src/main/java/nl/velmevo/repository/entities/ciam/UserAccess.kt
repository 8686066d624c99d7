package nl.velmevo.repository.entities.ciam

import nl.velmevo.shared.core.Product

/**
 * The user's accesses to one brand: premium articles and the digital newspaper. [claims] holds
 * all subscribed accesses of the token, of every brand, as CIAM wrote them ("brand:access").
 */
data class UserAccess(
    val hasPremium: Boolean,
    val hasPublication: Boolean,
    val claims: List<String>
)

/**
 * The code CIAM prefixes this brand's accesses with, e.g. "peldalio" in "peldalio:premium".
 */
fun Product.toBrandCode(): String = name.lowercase()

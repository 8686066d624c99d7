/*
 * Lists the SDK's brands and finds one by key. The lookup accepts either the entry name or the
 * domain and ignores case, so "PELDALIO", "peldalio" and "Peldalio.NL" all give PELDALIO.
 */
package nl.velmevo.shared.core

/**
 * A brand of the shared SDK; domain is the brand's site domain the content API knows it by.
 */
enum class Product(val domain: String) {
    PELDALIO("peldalio.nl")
}

/**
 * The product for a product key such as "peldalio" (case-insensitive); an unknown key throws
 * IllegalArgumentException.
 */
fun String.toProductEnum(): Product =
    Product.entries.firstOrNull { it.name.equals(this, ignoreCase = true) || it.domain.equals(this, ignoreCase = true) }
        ?: throw IllegalArgumentException("Unknown product: $this")

package nl.velmevo.core.extensions

fun String.Companion.empty(): String = ""

/**
 * Upgrades an http:// URL to https://; any other string (or null) comes back unchanged.
 */
fun String?.toHttpsOrThis(): String? =
    if (this != null && startsWith("http://")) "https://" + removePrefix("http://") else this

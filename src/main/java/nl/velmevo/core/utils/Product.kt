package nl.velmevo.core.utils

/**
 * The brand key the content API knows this app by; passed as the product of every query.
 */
const val product = "peldalio"

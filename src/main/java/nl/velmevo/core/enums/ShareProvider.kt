/*
 * Share destinations; renaming a constant changes the tracked method name.
 */
package nl.velmevo.core.enums

/**
 * One constant per share destination; the lowercased name is the tracked share method.
 */
enum class ShareProvider {
    FACEBOOK, TWITTER, EMAIL, WHATSAPP, MORE
}

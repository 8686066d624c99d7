/*
 * Lists the share destinations as a fixed set of enum constants.
 */
package nl.peldalio.enums

enum class TGShareProvider {
    FACEBOOK, TWITTER, EMAIL, WHATSAPP, MORE
}

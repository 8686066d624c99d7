/*
 * Paywall kinds for an article; PLUS and REGISTER mark it walled.
 */
package nl.peldalio.glitr.model

enum class WallType(val data: String) {
    NONE("none"),
    PLUS("plus"),
    REGISTER("register"),
}

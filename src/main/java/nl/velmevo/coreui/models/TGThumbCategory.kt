/*
 * Maps each thumbnail size class to its fixed width, from 320 to 1280.
 */
package nl.velmevo.coreui.models

/**
 * Thumbnail size classes of the image API with their width in pixels.
 */
enum class TGThumbCategory(val width: Int) {
    S(320),
    M(640),
    L(960),
    XL(1280)
}

/*
 * The crop shapes an Image's xl size can have: 16:9 wide, square, or 9:16 tall.
 */
package nl.velmevo.repository.entities.grid

enum class ImageRatio {
    LANDSCAPE_16_9,
    SQUARE,
    PORTRAIT_9_16
}

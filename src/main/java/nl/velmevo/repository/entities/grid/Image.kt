package nl.velmevo.repository.entities.grid

/**
 * An image in five sizes, from [xs] to [xl]; [xl] is cropped to [ratio].
 */
data class Image(
    val ratio: ImageRatio,
    val xs: String,
    val s: String,
    val m: String,
    val l: String,
    val xl: String,
    val description: String,
    val copyright: String
)

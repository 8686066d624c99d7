package nl.velmevo.newspaper.models.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key is "Contour" with a capital C. Without it parsing fails, since contour is non-null.
 */
@JsonClass(generateAdapter = true)
data class PageFrameRegion(
    @Json(name = "Contour")
    val contour: String,
    @Json(name = "type")
    val type: String
) {
    /**
     * Returns positions list of pairs representing the contour of the region
     *
     * We'll parse the FrameRegion contour values into a List of pairs
     * e.g. "1.5,2.5,3.5,4.5" yields listOf(1.5 to 2.5, 3.5 to 4.5)
     * Then in case of spread, we'll halve each X value so it falls between 0-50%
     */
    fun getContourRelativePositions(isSpread: Boolean = false): List<Pair<Float, Float>> {
        // A token that is not a number makes toFloat throw NumberFormatException.
        val floats = contour.split(",").map { it.toFloat() }
        val positions = arrayListOf<Pair<Float, Float>>()
        // An odd count returns an empty list rather than dropping the last value.
        if (floats.size % 2 != 0) return positions
        for (index in 0 until floats.size step 2) {
            positions.add(floats[index] to floats[index + 1])
        }
        // Only x is halved: 1.5 to 2.5 becomes 0.75 to 2.5.
        return if (isSpread) positions.map { (it.first / 2) to it.second }.toMutableList() else positions
    }
}

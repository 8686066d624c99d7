/*
 * Moshi maps a JSON frame region with a Contour string and a type into this class, whose method
 * turns the comma-separated contour numbers into (x, y) float pairs. Equality and hashing cover
 * both fields.
 */
package nl.peldalio.newspaper.models.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TGPageFrameRegion(
    @Json(name = "Contour") val contour: String,
    @Json(name = "type") val type: String
) {
    /***
     * Parses the comma-separated contour into (x, y) pairs; on a spread the x values are halved.
     */
    fun getContourRelativePositions(isSpread: Boolean = false): List<Pair<Float, Float>> {
        // Any entry that is not a valid float makes toFloat throw NumberFormatException.
        val originPoints = contour.split(",").map { it.toFloat() }
        var pairedPoints: MutableList<Pair<Float, Float>> = mutableListOf()

        // An odd count returns an empty list instead of dropping the last value, so "1,2,3" yields
        // nothing.
        if (originPoints.size % 2 != 0) return pairedPoints

        // Consecutive values pair up, so "10,20,30,40" gives (10,20) and (30,40).
        for (i in originPoints.indices step 2) {
            pairedPoints.add(Pair(originPoints[i], originPoints[i + 1]))
        }

        // On a spread only x is halved, so (30,40) becomes (15,40).
        if (isSpread) pairedPoints = pairedPoints.map {
            Pair(it.first / 2, it.second)
        }.toMutableList()

        return pairedPoints
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TGPageFrameRegion

        if (!contour.contentEquals(other.contour)) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contour.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }
}

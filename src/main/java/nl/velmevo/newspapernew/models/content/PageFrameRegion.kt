/*
 * Moshi-parsed frame region whose comma-separated contour text is turned into coordinate pairs on
 * demand. Equality and hashing compare only the contour text and the type.
 */
package nl.velmevo.newspapernew.models.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass( generateAdapter = true )
data class PageFrameRegion(
    @Json( name = "Contour" ) val contour: String,
    @Json( name = "type" ) val type: String
) {
    fun getContourRelativePositions( isSpread: Boolean = false ): MutableList<Pair<Float, Float>> {
        // Example: "0.1,0.2,0.3,0.4" becomes (0.1, 0.2) and (0.3, 0.4). A non-numeric entry makes
        // toFloat throw NumberFormatException.
        val positions = contour.split( "," ).map { it.toFloat() }

        val contourPoints = mutableListOf<Pair<Float, Float>>()

        // An odd count leaves one value without a partner, so an empty list is returned rather
        // than reading past the end.
        if ( positions.size % 2 != 0 )
            return contourPoints

        for ( point in positions.indices step 2 )
            contourPoints.add(
                Pair(
                    positions[ point ],
                    positions[ point + 1 ]
                )
            )

        // On a spread only x is halved, so (0.8, 0.5) becomes (0.4, 0.5) while y stays unchanged.
        return if ( isSpread )
            contourPoints.map { pos ->
                Pair(
                    pos.first / 2,
                    pos.second
                )
            }.toMutableList()
        else
            contourPoints
    }

    override fun equals( other: Any? ): Boolean {
        if ( this === other )
            return true
        if ( javaClass != other?.javaClass )
            return false

        other as PageFrameRegion

        if ( !contour.contentEquals( other.contour ) )
            return false
        if ( type != other.type )
            return false

        return true
    }

    override fun hashCode(): Int {
        return contour.hashCode() * 31 + type.hashCode()
    }
}

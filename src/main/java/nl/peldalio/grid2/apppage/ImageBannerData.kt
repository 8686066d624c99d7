/*
 * Reduces a grid query image banner to its image URL and uses the Android-specific click URL as
 * the click target.
 */
package nl.peldalio.grid2.apppage

import nl.peldalio.apollo.queries.GridQuery

data class ImageBannerData(
    val imageUrl: String,
    val clickUrl: String
) {
    companion object {
        fun from(data: GridQuery.ImageBanner) =
            ImageBannerData(
                imageUrl = data.imageUrl,
                clickUrl = data.clickUrlAndroid
            )
    }
}

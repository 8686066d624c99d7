/*
 * Moshi model of a newspaper edition; unlike the bootstrap models, no field has a default.
 */
package nl.velmevo.core.models

import com.squareup.moshi.Json

data class NewspaperEdition(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "publicationCode") val publicationCode: String
)

/*
 * Moshi-parsed image link that keeps the JSON "href" and "rel" values as plain strings.
 */
package nl.velmevo.newspapernew.models.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass( generateAdapter = true )
data class PageImage(
    @Json( name = "href" ) val href: String,
    @Json( name = "rel" ) val rel: String
)

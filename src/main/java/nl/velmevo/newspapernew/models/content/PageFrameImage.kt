package nl.velmevo.newspapernew.models.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass( generateAdapter = true )
data class PageFrameImage(
    @Json( name = "id" ) val id: String,
    @Json( name = "rel" ) val relativePath: String,
    @Json( name = "caption" ) val caption: PageFrameImageCaption?,
)

@JsonClass( generateAdapter = true )
data class PageFrameImageCaption(
    @Json( name = "id" ) val id: String?,
    @Json( name = "rel" ) val relativePath: String?,
)

/*
 * Lists the template kinds that Moshi maps from the JSON strings given in each @Json name.
 */
package nl.peldalio.models.bootstrap

import com.squareup.moshi.Json

import nl.peldalio.utils.FallbackEnum

@FallbackEnum(name = "Grid")
enum class TGTemplate {
    @Json(name = "GridList") GridList,
    @Json(name = "Grid") Grid,
    @Json(name = "Webview") Webview
}

package nl.velmevo.core.models

import com.squareup.moshi.Json
import nl.velmevo.core.utils.FallbackEnum

/**
 * How a subsection is shown; an unknown template in the bootstrap reads as Grid.
 */
@FallbackEnum(name = "Grid")
enum class Template {
    @Json(name = "GridList") GridList,
    @Json(name = "Grid") Grid,
    @Json(name = "Webview") Webview
}

/*
 * One styled text line of a paywall, with its size, top margin, font and text read from JSON.
 */
package nl.peldalio.models.bootstrap

import com.squareup.moshi.Json

import nl.peldalio.utils.TGFont

/**
 * Unset fields default to zero size and margin and to TGFont.Regular.
 */
data class PaywallTextBlock(
    @Json(name = "size")
    val size: Int = 0,
    @Json(name = "marginTop")
    val marginTop: Int = 0,
    @Json(name = "font")
    val font: TGFont = TGFont.Regular,
    @Json(name = "text")
    val text: String = "",
)

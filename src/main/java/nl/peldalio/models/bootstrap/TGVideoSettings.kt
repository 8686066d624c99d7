/*
 * Video settings with a single ad timeout that defaults to 20000 when absent.
 */
package nl.peldalio.models.bootstrap

import com.squareup.moshi.Json

data class TGVideoSettings(@Json(name = "adTimeout") val adTimeout: Int = 20000)

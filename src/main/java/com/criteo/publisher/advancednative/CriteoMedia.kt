/*
 * Wraps one image URL as a value that Moshi reads and writes under the JSON key imageUrl, with a
 * static factory for Java callers.
 */
package com.criteo.publisher.advancednative

import androidx.annotation.Keep
import com.criteo.publisher.annotation.Internal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL
import kotlin.jvm.JvmStatic

@Keep
@JsonClass(generateAdapter = true)
data class CriteoMedia(
    @field:Internal("AdMob Adapter")
    @Json(name = "imageUrl")
    val imageUrl: URL
) {

    companion object {

        /**
         * JvmStatic lets Java call CriteoMedia.create(url) directly instead of going through
         * Companion.
         */
        @JvmStatic
        fun create(imageUrl: URL) = CriteoMedia(imageUrl)

    }

}

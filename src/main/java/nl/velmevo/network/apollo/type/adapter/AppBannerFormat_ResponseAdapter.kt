/*
 * Reads and writes AppBannerFormat values as plain JSON strings for Apollo's parsing and
 * serialization.
 */
package nl.velmevo.network.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import nl.velmevo.network.apollo.type.AppBannerFormat

object AppBannerFormat_ResponseAdapter : Adapter<AppBannerFormat> {
    /**
     * A null token fails the !! assertion and throws; any string is passed to safeValueOf to get
     * the AppBannerFormat.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppBannerFormat =
        AppBannerFormat.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppBannerFormat) {
        // Emits the value's raw string, the same form that fromJson accepts.
        writer.value(value.rawValue)
    }
}

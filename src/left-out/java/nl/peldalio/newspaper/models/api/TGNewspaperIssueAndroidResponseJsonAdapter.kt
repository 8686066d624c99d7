/*
 * Converts TGNewspaperIssueAndroidResponse to and from JSON, reading the keys cciobjects,
 * nrcobjects and cover in any order and skipping unknown keys. cciobjects and cover go through a
 * non-null String adapter and must be present and non-null. nrcobjects goes through a nullable
 * adapter into contentUrl. Writing emits the three keys in a fixed order and uses the JSON name
 * nrcobjects rather than the property name.
 */
package nl.peldalio.newspaper.models.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TGNewspaperIssueAndroidResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<TGNewspaperIssueAndroidResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cciobjects", "nrcobjects",
            "cover")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "cciobjects")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "contentUrl")

    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("TGNewspaperIssueAndroidResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): TGNewspaperIssueAndroidResponse {
        var cciobjects: String? = null
        var contentUrl: String? = null
        var cover: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cciobjects = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cciobjects", "cciobjects", reader)
                // There is no null check here: an explicit null and a missing key both leave
                // contentUrl null, and the constructor accepts that.
                1 -> contentUrl = nullableStringAdapter.fromJson(reader)
                2 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input holding only cciobjects and cover yields a response whose contentUrl
        // is null, while input lacking cover throws a missing-property error even when cciobjects
        // is present.
        return TGNewspaperIssueAndroidResponse(
                cciobjects = cciobjects ?: throw Util.missingProperty("cciobjects", "cciobjects",
                reader),
                contentUrl = contentUrl,
                cover = cover ?: throw Util.missingProperty("cover", "cover", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: TGNewspaperIssueAndroidResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cciobjects")
        stringAdapter.toJson(writer, value.cciobjects)
        writer.name("nrcobjects")
        // A null contentUrl is handed to the writer as a null value; whether the nrcobjects key
        // then appears in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.contentUrl)
        writer.name("cover")
        stringAdapter.toJson(writer, value.cover)
        writer.endObject()
    }
}

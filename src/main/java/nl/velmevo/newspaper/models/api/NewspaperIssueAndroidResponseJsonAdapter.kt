/*
 * Converts NewspaperIssueAndroidResponse to and from a JSON object with Moshi. fromJson walks the
 * object's keys once and matches each against a fixed options table. It keeps the values in local
 * slots and builds the response only after the object closes, failing if a required key was
 * missing. toJson writes the three keys in a fixed order with the same two string adapters.
 */
package nl.velmevo.newspaper.models.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewspaperIssueAndroidResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NewspaperIssueAndroidResponse>() {
    /**
     * Key order here fixes the indexes selectName returns: 0 for cciobjects, 1 for nrcobjects and
     * 2 for cover.
     */
    private val options : JsonReader.Options = JsonReader.Options.of("cciobjects", "nrcobjects", "cover")
    private val stringAdapter : JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cciobjects")
    /**
     * A separate nullable adapter lets nrcobjects accept an explicit JSON null, which the two
     * required keys reject.
     */
    private val nullableStringAdapter : JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contentUrl")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"NewspaperIssueAndroidResponse"})"
    }

    override fun fromJson(reader: JsonReader): NewspaperIssueAndroidResponse {
        reader.beginObject()
        var cciobjectsResult : String? = null
        var nrcobjectsResult : String? = null
        var coverResult : String? = null

        while(reader.hasNext()) {
            val selectName = reader.selectName(options)
            // selectName returns -1 for a key not in options, and that key and its value are then
            // skipped.
            if (selectName != -1) {
                if (selectName == 0) {
                    val result = stringAdapter.fromJson(reader)
                    if(result == null) {
                        // A JSON null for a required key fails here, before the rest of the object
                        // is read.
                        val thrown = Util.unexpectedNull("cciobjects", "cciobjects", reader)
                        throw thrown
                    }else {
                        cciobjectsResult = result
                    }
                } else if (selectName == 1) {
                    // An explicit null and an absent key both leave contentUrl null, and a
                    // repeated key keeps its last value.
                    nrcobjectsResult = nullableStringAdapter.fromJson(reader)
                } else if (selectName == 2) {
                    val result = stringAdapter.fromJson(reader)
                    if(result == null) {
                        val thrown = Util.unexpectedNull("cover", "cover", reader)
                        throw thrown
                    }else {
                        coverResult = result
                    }
                } else continue
            }else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()

        // Checks run in argument order, so input missing both cciobjects and cover reports
        // cciobjects.
        val result = NewspaperIssueAndroidResponse(
            cciobjectsResult ?: run {
                val thrown = Util.missingProperty("cciobjects", "cciobjects", reader)
                throw thrown
            },
            nrcobjectsResult,
            coverResult ?: run {
                val thrown = Util.missingProperty("cover", "cover", reader)
                throw thrown
            }
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: NewspaperIssueAndroidResponse?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }else {
            writer.beginObject()
            writer.name("cciobjects")
            stringAdapter.toJson(writer, value_.cciobjects)
            writer.name("nrcobjects")
            nullableStringAdapter.toJson(writer, value_.contentUrl)
            writer.name("cover")
            stringAdapter.toJson(writer, value_.cover)
            writer.endObject()
        }
    }
}

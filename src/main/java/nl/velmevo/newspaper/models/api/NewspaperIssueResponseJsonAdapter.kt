/*
 * Converts NewspaperIssueResponse to and from JSON with Moshi. fromJson reads the object's keys in
 * any order, matches each against options, and hands the value to a per-type adapter obtained from
 * the Moshi instance at construction; only after the object closes does it check that every
 * property arrived. toJson writes the same seven keys back in a fixed order. The nested adapters
 * serve both directions, and one string adapter serves four of the fields.
 */
package nl.velmevo.newspaper.models.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NewspaperIssueResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewspaperIssueResponse>() {
    /**
     * The returned text only labels this adapter when it is printed, such as in logs; parsing
     * never uses it.
     */
    override fun toString(): String {
        val str = "NewspaperIssueResponse"
        return "GeneratedJsonAdapter($str)"
    }

    /**
     * The position of each name here is the index selectName returns, and the cases in fromJson
     * rely on that. Inserting or reordering a name shifts every case.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "android", "Issue", "Publication", "issue_id", "timestamp", "order", "scopes"
        )
    /**
     * Each nested adapter is looked up once, when this adapter is built, and reused for every
     * call; the last argument is the property name Moshi uses in error messages.
     */
    private val tGNewspaperIssueAndroidResponseAdapter:
            JsonAdapter<NewspaperIssueAndroidResponse> =
        moshi.adapter<NewspaperIssueAndroidResponse>(
            NewspaperIssueAndroidResponse::class.java,
            emptySet(), "newspaperIssueAndroidResponse"
        )
    /**
     * One adapter serves issueDate, publication, issueId and timestamp; the name passed here is
     * only the first of them.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(),
            "issueDate"
        )
    /**
     * Requested for the primitive int type, so a number that is not an exact int makes reading
     * throw instead of being rounded.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(), "order"
        )
    /**
     * Types.newParameterizedType describes Set<String>, since a class literal cannot carry the
     * element type.
     */
    private val setOfStringAdapter: JsonAdapter<Set<String>> =
        moshi.adapter(
            Types.newParameterizedType(Set::class.java, String::class.java),
            emptySet(), "scopes"
        )

    /**
     * Returns a complete object or throws; the locals start null so that a key never seen can be
     * told apart from one that was read.
     */
    override fun fromJson(reader: JsonReader): NewspaperIssueResponse {
        var newspaperIssueAndroidResponse:
                NewspaperIssueAndroidResponse? = null
        var issueDate: String? = null
        var publication: String? = null
        var issueId: String? = null
        var timestamp: String? = null
        var order: Int? = null
        var scopes: Set<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its last value wins. An explicit JSON null for any listed
            // key throws at once.
            when (reader.selectName(options)) {
                // The nested adapter consumes the whole android value, including any keys inside
                // it, before the loop reads the next name.
                0 -> newspaperIssueAndroidResponse =
                    tGNewspaperIssueAndroidResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "newspaperIssueAndroidResponse", "android", reader
                        )
                // The JSON key "Issue" fills issueDate. JSON names and property names differ, so
                // fromJson and toJson must be changed together.
                1 -> issueDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "issueDate", "Issue",
                        reader
                    )
                2 -> publication = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "publication", "Publication", reader
                    )
                3 -> issueId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "issueId", "issue_id", reader
                    )
                4 -> timestamp = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "timestamp", "timestamp", reader
                    )
                5 -> order = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("order", "order", reader)
                6 -> scopes = setOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "scopes", "scopes", reader
                    )
                -1 -> {
                    // Keys not listed in options are ignored: both the name and its whole value
                    // are skipped, so extra fields in the response do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace and throws if the reader is not at the end of this
        // object, so the loop must run to completion first.
        reader.endObject()
        // Every property is required. A key missing from the object throws here, only after the
        // whole object has been read.
        return NewspaperIssueResponse(
            newspaperIssueAndroidResponse = newspaperIssueAndroidResponse ?: throw Util.missingProperty(
                "newspaperIssueAndroidResponse", "android", reader
            ),
            issueDate = issueDate ?: throw Util.missingProperty("issueDate", "Issue", reader),
            publication = publication ?: throw Util.missingProperty(
                "publication", "Publication", reader
            ),
            issueId = issueId
                ?: throw Util.missingProperty("issueId", "issue_id", reader),
            timestamp = timestamp
                ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            order = order ?: throw Util.missingProperty("order", "order", reader),
            scopes = scopes
                ?: throw Util.missingProperty("scopes", "scopes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NewspaperIssueResponse?) {
        if (value == null) {
            // This adapter never writes null itself. Callers that need nullable output must wrap
            // it with nullSafe().
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All seven keys are always written, under the same names fromJson reads, so written
        // output parses back into an equal object.
        writer.beginObject()
        writer.name("android")
        tGNewspaperIssueAndroidResponseAdapter.toJson(
            writer!!, value!!.newspaperIssueAndroidResponse
        )
        // The order of these pairs is only the output order; fromJson accepts the keys in any
        // order.
        writer.name("Issue")
        stringAdapter.toJson(writer!!, value!!.issueDate)
        writer.name("Publication")
        stringAdapter.toJson(writer!!, value!!.publication)
        writer.name("issue_id")
        stringAdapter.toJson(writer!!, value!!.issueId)
        writer.name("timestamp")
        stringAdapter.toJson(writer!!, value!!.timestamp)
        writer.name("order")
        intAdapter.toJson(writer!!, value!!.order)
        writer.name("scopes")
        // The set is written as a JSON array, in the set's own iteration order.
        setOfStringAdapter.toJson(writer!!, value!!.scopes)
        // Only the object is closed; the writer itself stays open for the caller.
        writer!!.endObject()
    }
}

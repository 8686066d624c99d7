/*
 * Converts TGBillingReceipt to and from a JSON object with the keys uuid, packageName, productId,
 * token and accessDate. Reading walks the object once, matches each key against the options table
 * and stores its string in a local slot, skipping keys it does not know. The five slots are
 * checked and the receipt is built only after the object closes, so the order of keys in the input
 * does not matter. Writing emits the same five keys in a fixed order.
 */
package nl.peldalio.newspaper.models.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TGBillingReceiptJsonAdapter(moshi: Moshi) : JsonAdapter<TGBillingReceipt>() {
    /**
     * Each name's position in this list is its branch number in fromJson, so reordering the list
     * without renumbering the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "packageName",
            "productId", "token", "accessDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "uuid")

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TGBillingReceipt").append(')')
    }

    public override fun fromJson(reader: JsonReader): TGBillingReceipt {
        var uuid: String? = null
        var packageName: String? = null
        var productId: String? = null
        var token: String? = null
        var accessDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value wins because each branch
            // simply overwrites its slot.
            when (reader.selectName(options)) {
                // An explicit JSON null for any of these keys fails here at once, while an absent
                // key fails only after the loop.
                0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                1 -> packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageName", "packageName", reader)
                2 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                3 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                4 -> accessDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessDate", "accessDate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A slot that is still null here means its key never appeared; the checks run in
        // declaration order, so with both uuid and token absent the error names uuid.
        return TGBillingReceipt(
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                packageName = packageName ?: throw Util.missingProperty("packageName",
                "packageName", reader),
                productId = productId ?: throw Util.missingProperty("productId", "productId",
                reader),
                token = token ?: throw Util.missingProperty("token", "token", reader),
                accessDate = accessDate ?: throw Util.missingProperty("accessDate", "accessDate",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: TGBillingReceipt?) {
        // Rejects a null receipt instead of writing JSON null; callers that want null output wrap
        // this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("packageName")
        stringAdapter.toJson(writer, value.packageName)
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("accessDate")
        stringAdapter.toJson(writer, value.accessDate)
        writer.endObject()
    }
}

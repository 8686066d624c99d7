/*
 * Converts BillingReceipt to and from a JSON object with Moshi. fromJson reads keys in any order
 * into five local slots through one shared string adapter, skips unknown keys, and constructs the
 * receipt only after the object ends. Every field is required: a JSON null fails at its key, and
 * an absent key fails at construction. toJson writes the five keys in declaration order.
 */
package nl.velmevo.newspapernew.models.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BillingReceiptJsonAdapter(moshi: Moshi) : JsonAdapter<BillingReceipt>() {
   /**
    * The indexes 0 to 4 returned by selectName follow this order and drive the branch chain in
    * fromJson.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("uuid", "packageName", "productId", "token", "accessDate")
   /**
    * One adapter serves all five fields because each is a plain String.
    */
   private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "uuid")

  /**
   * Expects the reader to be positioned at an object, and the whole object is consumed before any
   * receipt exists.
   */
  override fun fromJson(reader: JsonReader): BillingReceipt {
    reader.beginObject()
    var uuidResult: String? = null
    var packageNameResult: String? = null
    var productIdResult: String? = null
    var tokenResult: String? = null
    var accessDateResult: String? = null
    while (reader.hasNext()) {
      val selectName = reader.selectName(options)
      if (selectName != -1) {
        // A repeated key overwrites its slot, so {"token":"a","token":"b"} yields token b.
        if (selectName == 0) {
          val result = stringAdapter.fromJson(reader)
          if (result != null) {
            uuidResult = result
          } else {
            val thrown = Util.unexpectedNull("uuid", "uuid", reader)
            throw thrown
          }
        } else if (selectName == 1) {
          val result = stringAdapter.fromJson(reader)
          if (result != null) {
            packageNameResult = result
          } else {
            val thrown = Util.unexpectedNull("packageName", "packageName", reader)
            throw thrown
          }
        } else if (selectName == 2) {
          val result = stringAdapter.fromJson(reader)
          if (result != null) {
            productIdResult = result
          } else {
            val thrown = Util.unexpectedNull("productId", "productId", reader)
            throw thrown
          }
        } else if (selectName == 3) {
          val result = stringAdapter.fromJson(reader)
          if (result != null) {
            tokenResult = result
          } else {
            val thrown = Util.unexpectedNull("token", "token", reader)
            throw thrown
          }
        } else if (selectName == 4) {
          val result = stringAdapter.fromJson(reader)
          if (result != null) {
            accessDateResult = result
          } else {
            val thrown = Util.unexpectedNull("accessDate", "accessDate", reader)
            throw thrown
          }
        }
      } else {
        // Unknown keys are consumed whole so the reader stays aligned on the next key.
        reader.skipName()
        reader.skipValue()
      }
    }
    reader.endObject()
    // Missing keys are checked in field order, so a body lacking both token and accessDate reports
    // token.
    var result = BillingReceipt(
        uuidResult ?: let {
      val thrown = Util.missingProperty("uuid", "uuid", reader)
      throw thrown
    },
        packageNameResult ?: let {
      val thrown = Util.missingProperty("packageName", "packageName", reader)
      throw thrown
    },
        productIdResult ?: let {
      val thrown = Util.missingProperty("productId", "productId", reader)
      throw thrown
    },
        tokenResult ?: let {
      val thrown = Util.missingProperty("token", "token", reader)
      throw thrown
    },
        accessDateResult ?: let {
      val thrown = Util.missingProperty("accessDate", "accessDate", reader)
      throw thrown
    })
    return result
  }

  override fun toJson(writer: JsonWriter, value_: BillingReceipt?) {
    // A null receipt is refused rather than written as JSON null, so callers who want null output
    // need a nullSafe wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("packageName")
    stringAdapter.toJson(writer, value_.packageName)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("accessDate")
    stringAdapter.toJson(writer, value_.accessDate)
    writer.endObject()
  }

  /**
   * Capacity 36 is the exact length of the fixed text appended below: 21 + 14 + 1 characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(")
      append("BillingReceipt")
      append(')')
    }
}

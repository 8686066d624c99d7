/*
 * Converts the JSON of the GetEditionsQuery response into GetEditionsQuery.Data and back. Data
 * reads the "editions" array and passes each element to EditionAdapter through obj().list().
 * EditionAdapter reads two required strings for each edition. Both fromJson methods loop on
 * selectName, act on the index of the matched name in RESPONSE_NAMES, and stop when it returns
 * anything else. After the loop they assert the required fields with !!, and toJson writes the
 * same names in a fixed order.
 */
package nl.velmevo.network.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import nl.velmevo.network.apollo.GetEditionsQuery

public object GetEditionsQuery_ResponseAdapter {
  public object Data : Adapter<GetEditionsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("editions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEditionsQuery.Data {
      var editions: List<GetEditionsQuery.Data.Edition>? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes each element's JSON object around EditionAdapter, and list()
          // repeats that for every element of the array.
          0 -> editions = EditionAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "editions" never appeared in the object, the !! throws a NullPointerException instead
      // of returning partial data.
      return GetEditionsQuery.Data(
        editions = editions!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEditionsQuery.Data,
    ) {
      // Only name/value pairs are written here, so the caller of this adapter must begin and end
      // the enclosing object.
      writer.name("editions")
      EditionAdapter.obj().list().toJson(writer, customScalarAdapters, value.editions)
    }

    public object EditionAdapter : Adapter<GetEditionsQuery.Data.Edition> {
      /**
       * selectName returns a position in this list, so 0 maps to description and 1 to token below.
       * Reordering the list means renumbering the when branches.
       */
      private val RESPONSE_NAMES: List<String> = listOf("description", "token")

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetEditionsQuery.Data.Edition {
        var description: String? = null
        var token: String? = null

        while (true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return GetEditionsQuery.Data.Edition(
          description = description!!,
          token = token!!
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetEditionsQuery.Data.Edition,
      ) {
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
      }
    }
  }
}

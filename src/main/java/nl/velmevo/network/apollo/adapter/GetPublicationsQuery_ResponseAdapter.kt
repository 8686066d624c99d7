/*
 * Converts the publications query response between JSON and GetPublicationsQuery.Data. Data reads
 * the top-level object and hands each element of the publications array to PublicationAdapter,
 * which fills seven nullable scalar fields. toJson walks the same structure in the other
 * direction, writing every key, nulls included. Each element's braces are opened and closed by the
 * obj() wrapper, so the nested adapters start inside the object.
 */
package nl.velmevo.network.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import nl.velmevo.network.apollo.GetPublicationsQuery

/**
 * Adapters that read and write the GetPublicationsQuery response JSON into GetPublicationsQuery.Data
 * and back.
 */
public object GetPublicationsQuery_ResponseAdapter {
  public object Data : Adapter<GetPublicationsQuery.Data> {
    /**
     * Its order fixes the indices that selectName returns, so index 0 means publications.
     */
    public val RESPONSE_NAMES: List<String> = listOf("publications")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPublicationsQuery.Data {
      // Stays null if the key never appears, and the !! below then throws a NullPointerException,
      // which makes publications mandatory.
      var publications: List<GetPublicationsQuery.Data.Publication>? = null

      // Keys may arrive in any order; the loop ends when selectName returns a value outside the
      // known indices, which is -1 once no more names remain.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read as an object by PublicationAdapter. A repeated key replaces
          // the list read earlier.
          0 -> publications = PublicationAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPublicationsQuery.Data(
        publications = publications!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPublicationsQuery.Data,
    ) {
      writer.name("publications")
      // Mirrors fromJson by writing the list as a JSON array of objects.
      PublicationAdapter.obj().list().toJson(writer, customScalarAdapters, value.publications)
    }

    public object PublicationAdapter : Adapter<GetPublicationsQuery.Data.Publication> {
      /**
       * Its order fixes indices 0 to 6 in the when below. Reordering this list without changing
       * the branches would put values into the wrong fields.
       */
      private val RESPONSE_NAMES: List<String> = listOf("name", "isoDate", "contentPackageId",
          "publicationId", "thumbnailPath", "type", "issue")

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetPublicationsQuery.Data.Publication {
        // Every field starts null and stays null when its key is absent, so a publication carrying
        // only a name still parses.
        var name: String? = null
        var isoDate: String? = null
        var contentPackageId: Int? = null
        var publicationId: Int? = null
        var thumbnailPath: String? = null
        var type: String? = null
        var issue: String? = null

        while (true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> isoDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> contentPackageId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            3 -> publicationId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            4 -> thumbnailPath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            5 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            6 -> issue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Unlike publications in Data, no field is required here, so a missing key never fails the
        // read.
        return GetPublicationsQuery.Data.Publication(
          name = name,
          isoDate = isoDate,
          contentPackageId = contentPackageId,
          publicationId = publicationId,
          thumbnailPath = thumbnailPath,
          type = type,
          issue = issue
        )
      }

      /**
       * Writes all seven keys, emitting a JSON null for absent values instead of leaving the key
       * out.
       */
      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetPublicationsQuery.Data.Publication,
      ) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("isoDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.isoDate)
        writer.name("contentPackageId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.contentPackageId)
        writer.name("publicationId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.publicationId)
        writer.name("thumbnailPath")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailPath)
        writer.name("type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("issue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.issue)
      }
    }
  }
}

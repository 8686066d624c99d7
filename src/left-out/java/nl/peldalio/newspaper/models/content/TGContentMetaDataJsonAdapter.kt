package nl.peldalio.newspaper.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantVisibilityModifier")
internal class TGContentMetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<TGContentMetaData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content_sections", "pages")

    private val listOfTGSectionAdapter: JsonAdapter<List<TGSection>> =
            moshi.adapter<List<TGSection>>(Types.newParameterizedType(List::class.java,
                TGSection::class.java), emptySet(), "sections")

    private val listOfTGPageAdapter: JsonAdapter<List<TGPage>> =
            moshi.adapter<List<TGPage>>(Types.newParameterizedType(List::class.java,
                TGPage::class.java), emptySet(), "pages")

    override fun toString(): String = StringBuilder(39).append("GeneratedJsonAdapter(").append("TGContentMetaData")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): TGContentMetaData {
        reader.beginObject()
        var sections: List<TGSection>? = null
        var pages: List<TGPage>? = null

        while (reader.hasNext()) {
            // Indexes follow options: 0 is content_sections, 1 is pages, -1 is any other name,
            // which is skipped so extra fields never fail parsing.
            when (reader.selectName(options)) {
                // An explicit JSON null for either list throws instead of being stored.
                0 -> sections = listOfTGSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections", "content_sections", reader)
                1 -> pages = listOfTGPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages", "pages", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both keys must be present or parsing throws; an empty list is still accepted.
        return TGContentMetaData(sections = sections ?: throw Util.missingProperty("sections", "content_sections", reader),
                pages = pages ?: throw Util.missingProperty("pages", "pages", reader))
    }

    override fun toJson(writer: JsonWriter, value: TGContentMetaData?) {
        // This adapter is not null-safe on its own.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_sections")
        listOfTGSectionAdapter.toJson(writer, value.sections)
        writer.name("pages")
        listOfTGPageAdapter.toJson(writer, value.pages)
        writer.endObject()
    }
}

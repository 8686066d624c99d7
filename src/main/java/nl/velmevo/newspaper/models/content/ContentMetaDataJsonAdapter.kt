/*
 * Reads and writes ContentMetaData as a JSON object holding two lists, content_sections and pages.
 * The list adapters for Section and Page are obtained from the Moshi instance once, at
 * construction, and reused by both directions. fromJson collects the lists while scanning keys in
 * any order and builds the object only after the closing brace; toJson writes both keys in a fixed
 * order.
 */
package nl.velmevo.newspaper.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.velmevo.newspapernew.models.content.Page
import nl.velmevo.newspapernew.models.content.Section

@Suppress("unused", "RedundantVisibilityModifier")
internal class ContentMetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<ContentMetaData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content_sections", "pages")

    /**
     * The parameterized List type keeps the element type, which a class literal alone would lose;
     * sections is the name used in error messages.
     */
    private val listOfTGSectionAdapter: JsonAdapter<List<Section>> =
            moshi.adapter<List<Section>>(Types.newParameterizedType(List::class.java,
                Section::class.java), emptySet(), "sections")

    private val listOfTGPageAdapter: JsonAdapter<List<Page>> =
            moshi.adapter<List<Page>>(Types.newParameterizedType(List::class.java,
                Page::class.java), emptySet(), "pages")

    /**
     * Only labels the adapter when printed; the StringBuilder capacity is a size hint and does not
     * limit the text.
     */
    override fun toString(): String = StringBuilder(39).append("GeneratedJsonAdapter(").append("ContentMetaData")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): ContentMetaData {
        // beginObject throws unless the next token opens an object, so a JSON array or null here
        // fails at once.
        reader.beginObject()
        var sections: List<Section>? = null
        var pages: List<Page>? = null

        while (reader.hasNext()) {
            // Indexes follow options: 0 is content_sections, 1 is pages, -1 is any other name,
            // which is skipped so extra fields never fail parsing.
            when (reader.selectName(options)) {
                // An explicit JSON null for either list throws instead of being stored.
                0 -> sections = listOfTGSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections", "content_sections", reader)
                // A repeated key replaces the earlier list instead of adding to it.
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
        return ContentMetaData(sections = sections ?: throw Util.missingProperty("sections", "content_sections", reader),
                pages = pages ?: throw Util.missingProperty("pages", "pages", reader))
    }

    override fun toJson(writer: JsonWriter, value: ContentMetaData?) {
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

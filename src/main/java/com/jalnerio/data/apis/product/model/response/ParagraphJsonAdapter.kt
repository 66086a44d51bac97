/*
 * Converts a Paragraph to and from a JSON object with the keys link, tag, texts, title and
 * tooltip. Each key is read or written through a Moshi adapter that is built once in the
 * constructor. fromJson gathers the values in local variables and records in a bit mask which
 * optional keys appeared. It then calls either the plain constructor or a cached reflective one
 * that fills in defaults. tag, texts and title must be present and non-null, while link and
 * tooltip may be null or absent, and toJson writes all five keys in a fixed order.
 */
package com.jalnerio.data.apis.product.model.response

import com.jalnerio.data.apis.product.model.entities.Link
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParagraphJsonAdapter(moshi: Moshi) : JsonAdapter<Paragraph>() {

    /**
     * The position of each name here is the index selectName returns, so this order must match
     * branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("link", "tag", "texts", "title", "tooltip")

    private val nullableLinkAdapter: JsonAdapter<Link?> =
        moshi.adapter(Link::class.java, emptySet(), "link")

    /**
     * Shared by tag and title, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "tag")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "texts"
        )

    /**
     * It is typed nullable so that a JSON null for tooltip is kept, whereas the same null for
     * texts throws.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "tooltips"
        )

    @Volatile
    private var constructorRef: Constructor<Paragraph>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Paragraph)"
    }

    override fun fromJson(reader: JsonReader): Paragraph {
        var link: Link? = null
        var tag: String? = null
        var texts: List<String>? = null
        var title: String? = null
        var tooltips: List<String>? = null
        // A cleared bit marks an optional property that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    link = nullableLinkAdapter.fromJson(reader)
                    // Bit 0 stands for link, the first constructor parameter.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // A JSON null fails here at once with unexpectedNull, while a key that never
                    // appears is caught later by missingProperty.
                    tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
                }
                2 -> {
                    texts = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("texts", "texts", reader)
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                4 -> {
                    tooltips = nullableListOfStringAdapter.fromJson(reader)
                    // Bit 4 (0x10) stands for tooltips, the fifth constructor parameter.
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // selectName returns -1 for any key not in options, so both its name and its
                    // whole value are skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -18 is -1 with bit 0 (1) and bit 4 (16) cleared, meaning both link and tooltip were
        // seen; if only link was seen, mask0 is -2 and the else branch gives tooltips its default.
        if (mask0 == -18) {
            return Paragraph(
                link,
                tag ?: throw Util.missingProperty("tag", "tag", reader),
                texts ?: throw Util.missingProperty("texts", "texts", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                tooltips
            )
        } else {
            // The synthetic constructor fills in the defaults of the absent properties.
            val localConstructor: Constructor<Paragraph> = this.constructorRef
                ?: Paragraph::class.java.getDeclaredConstructor(
                    Link::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // mask0 tells the synthetic constructor which parameters to replace with defaults, and
            // the trailing null fills its marker parameter; the missingProperty checks are
            // repeated because this path must also reject a missing tag, texts or title.
            return localConstructor.newInstance(
                link,
                tag ?: throw Util.missingProperty("tag", "tag", reader),
                texts ?: throw Util.missingProperty("texts", "texts", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                tooltips,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, paragraph: Paragraph?) {
        if (paragraph == null) {
            // Null is refused here; a caller that wraps the adapter with nullSafe() handles null
            // before this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        // Keys are written even when link or tooltips is null.
        nullableLinkAdapter.toJson(writer, paragraph.link)
        writer.name("tag")
        stringAdapter.toJson(writer, paragraph.tag)
        writer.name("texts")
        listOfStringAdapter.toJson(writer, paragraph.texts)
        writer.name("title")
        stringAdapter.toJson(writer, paragraph.title)
        writer.name("tooltip")
        nullableListOfStringAdapter.toJson(writer, paragraph.tooltips)
        writer.endObject()
    }
}

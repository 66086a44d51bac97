/*
 * Decodes and encodes Paragraph JSON objects with the keys link, tag, texts, title and tooltip.
 * fromJson reads each known key into a local and keeps a bit mask of which of the two optional
 * keys were seen. Once the object closes, it calls either the plain constructor or, when an
 * optional key was absent, a reflective constructor that lets Paragraph supply its own defaults.
 * toJson writes all five keys in a fixed order, using tooltip as the JSON name of the tooltips
 * property.
 */
package com.jalnerio.data.api.product.model.response

import com.jalnerio.data.api.product.model.entities.Link
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ParagraphJsonAdapter(moshi: Moshi) : JsonAdapter<Paragraph>() {

    private val options: JsonReader.Options = JsonReader.Options.of("link", "tag", "texts", "title", "tooltip")

    private val linkAdapter: JsonAdapter<Link> = moshi.adapter(Link::class.java, emptySet(), "link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tag")

    private val textsAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "texts"
    )

    /**
     * This adapter has the same List<String> type as textsAdapter but is declared nullable,
     * because tooltips may be null in Paragraph.
     */
    private val tooltipsAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tooltips"
    )

    @Volatile
    private var constructorRef: Constructor<Paragraph>? = null

    override fun fromJson(reader: JsonReader): Paragraph {
        reader.beginObject()

        var link: Link? = null
        var tag: String? = null
        var texts: List<String>? = null
        var title: String? = null
        var tooltips: List<String>? = null
        // The mask starts with all bits set. Bit 0 stands for link and bit 4 for tooltips, and a
        // bit that is still set means that parameter was not seen and takes its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    link = linkAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
                // Unlike tooltip, a null texts value is an error, because texts has no default.
                2 -> texts = textsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("texts", "texts", reader)

                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                4 -> {
                    tooltips = tooltipsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Example: when both link and tooltip are present, bits 0 and 4 are cleared and the mask
        // becomes 0xffffffee, so the plain constructor runs. When tooltip is absent, the mask
        // stays 0xfffffffe and the other branch applies the tooltips default of null.
        return if (mask0 == 0xffffffee.toInt()) {
            Paragraph(
                link = link,
                tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
                texts = texts ?: throw Util.missingProperty("texts", "texts", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                tooltips = tooltips
            )
        } else {
            val localConstructor: Constructor<Paragraph> = this.constructorRef
                ?: Paragraph::class.java.getDeclaredConstructor(
                    Link::class.java, String::class.java, List::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask, then null for the
            // marker parameter. A value passed in a slot whose bit is set is replaced by that
            // parameter's default.
            localConstructor.newInstance(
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

    override fun toJson(writer: JsonWriter, value: Paragraph?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("link")
        linkAdapter.toJson(writer, value.link)
        writer.name("tag")
        stringAdapter.toJson(writer, value.tag)
        writer.name("texts")
        textsAdapter.toJson(writer, value.texts)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("tooltip")
        tooltipsAdapter.toJson(writer, value.tooltips)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Paragraph)".toString()
    }
}

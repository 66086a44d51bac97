/*
 * Converts ApiExcludedAccessoriesParagraph to and from JSON. fromJson reads icon, title and text
 * in any order, skips unknown keys, and tracks in a mask which defaulted fields were seen. It then
 * picks either the direct constructor or a cached reflective one that applies the defaults. toJson
 * writes all three keys in fixed order.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.device3.IconKind
import java.lang.reflect.Constructor

class ApiExcludedAccessoriesParagraphJsonAdapter(moshi: Moshi) : JsonAdapter<ApiExcludedAccessoriesParagraph>() {
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "text")

    private val iconAdapter: JsonAdapter<IconKind> =
        moshi.adapter(IconKind::class.java, emptySet(), "icon")

    /**
     * One String adapter serves both title and text; the title name only labels it.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<ApiExcludedAccessoriesParagraph>? = null

    override fun fromJson(reader: JsonReader): ApiExcludedAccessoriesParagraph {
        reader.beginObject()

        var icon: IconKind? = null
        var title: String? = null
        var text: String? = null
        // Bit 1 stands for title and bit 2 for text. Bit 0 (icon) has no default and stays set.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null icon fails here, whereas an absent icon fails later in
                // missingProperty.
                0 -> icon = iconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                1 -> { title = stringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { text = stringAdapter.fromJson(reader); mask = mask and 4.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // 0xFFFFFFF9 is -1 with bits 1 and 2 cleared, meaning title and text were both present. If
        // only text came, the mask is 0xFFFFFFFB, so the reflective path supplies title's
        // empty-string default.
        if (mask == 0xFFFFFFF9.toInt()) {
            return ApiExcludedAccessoriesParagraph(
                icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
                title = title,
                text = text,
            )
        }

        val ctor = constructorRef ?: run {
            val c = ApiExcludedAccessoriesParagraph::class.java.getDeclaredConstructor(
                IconKind::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            c.also { constructorRef = it }
        }

        // The mask and a null marker follow the three fields to match the signature looked up
        // above. Icon is checked here as well, since this branch skips the earlier check.
        return ctor.newInstance(
            icon ?: throw Util.missingProperty("icon", "icon", reader),
            title,
            text,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiExcludedAccessoriesParagraph?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("icon"); iconAdapter.toJson(writer, value.icon)
        writer.name("title"); stringAdapter.toJson(writer, value.title)
        writer.name("text"); stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiExcludedAccessoriesParagraph)"
}

/*
 * Converts ApiExcludedAccessoriesParagraph to and from JSON with keys icon, title and text, which
 * are all nullable and all defaulted. fromJson stores whatever each adapter returns, including
 * null, and clears a mask bit for each key it sees. The mask then decides between the plain
 * constructor and a cached default-filling one. toJson writes the three keys back in the same
 * order.
 */
package com.jalnerio.data.apis.product.model.response

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.device3.IconKind

@Suppress("ConvertToStringTemplate", "DEPRECATION", "unused")
internal class ApiExcludedAccessoriesParagraphJsonAdapter(moshi: Moshi) : JsonAdapter<ApiExcludedAccessoriesParagraph>() {
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "text")

    private val iconAdapter: JsonAdapter<IconKind?> = moshi.adapter(
        IconKind::class.java,
        emptySet(),
        "icon"
    )

    /**
     * Serves both title and text.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    @Volatile
    private var constructorRef: Constructor<ApiExcludedAccessoriesParagraph>? = null

    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(").append("ApiExcludedAccessoriesParagraph").append(')') }

    override fun fromJson(reader: JsonReader): ApiExcludedAccessoriesParagraph {
        reader.beginObject()
        var icon: IconKind? = null
        var title: String? = null
        var text: String? = null
        // A cleared bit marks a parameter that was read from the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Nothing here throws on JSON null: an explicit null is stored and clears the
                    // bit, so it overrides the default, while an absent key leaves the default in
                    // place.
                    icon = iconAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    text = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared. For an object holding only title, just bit 1
        // clears, giving 0xfffffffd, so icon and text take their defaults in the else branch.
        if (mask0 == 0xfffffff8.toInt()) {
            // Every parameter was read, so the primary constructor is called directly.
            return ApiExcludedAccessoriesParagraph(
                icon = icon,
                title = title,
                text = text
            )
        } else {
            // Missing parameters take their defaults through the synthetic constructor.
            val localConstructor: Constructor<ApiExcludedAccessoriesParagraph> = this.constructorRef
                ?: ApiExcludedAccessoriesParagraph::class.java.getDeclaredConstructor(
                    IconKind::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // All slots are reference types, so unread locals pass as null and the set bits in
            // mask0 make the constructor substitute defaults for them.
            return localConstructor.newInstance(
                icon,
                title,
                text,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; icon goes through the icon adapter, and
     * title and text through the shared string adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ApiExcludedAccessoriesParagraph?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        iconAdapter.toJson(writer, value_.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}

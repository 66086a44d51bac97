/*
 * Reads and writes ApiShippingMode as a JSON object with two required booleans, three required
 * strings and an optional string "tag". One boolean adapter serves isDisabled and selected, one
 * string adapter serves shippingId, text and title, and a separate nullable adapter serves tag.
 * fromJson fills locals from keys in any order. It builds the object directly when tag was
 * present, and otherwise through a cached reflective constructor so the class default applies.
 * toJson writes all six keys in the same order.
 */
package com.jalnerio.data.apis.buyback.model.response.shipping

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiShippingModeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiShippingMode>() {
    /**
     * Each name's position in this list is the index selectName returns and the when branch that
     * handles it, so reordering the list means renumbering those branches.
     */
    private val options: Options = Options.of("isDisabled", "selected", "shippingId", "text", "title", "tag")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType!!, emptySet(), "isDisabled"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java, emptySet(), "id"
    )

    private val tagAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "tag"
    )

    /**
     * Keeps the defaults constructor after its first lookup so later objects without a tag skip
     * the lookup. Volatile makes a stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ApiShippingMode>? = null
    override fun fromJson(reader: JsonReader): ApiShippingMode {
        var isDisabled: Boolean? = null
        var selected: Boolean? = null
        var shippingId: String? = null
        var text: String? = null
        var title: String? = null
        var tag: String? = null
        // A cleared bit marks an optional property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isDisabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDisabled", "isDisabled", reader)
                // The error helpers take the Kotlin property name first and then the JSON key, so
                // a null "selected" is reported as isSelected.
                1 -> selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "selected", reader)
                2 -> shippingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "shippingId", reader)
                3 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                5 -> {
                    tag = tagAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffdf is -1 with bit 5 cleared, so this holds only when "tag" appeared. An explicit
        // null tag then replaces any default.
        if (mask == 0xffffffdf.toInt()) {
            // Missing required keys are checked in argument order, so only the first missing one
            // is reported, starting with isDisabled.
            return ApiShippingMode(
                isDisabled = isDisabled ?: throw Util.missingProperty("isDisabled", "isDisabled", reader),
                isSelected = selected ?: throw Util.missingProperty("isSelected", "selected", reader),
                id = shippingId ?: throw Util.missingProperty("id", "shippingId", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                tag = tag
            )
        } else {
            // For JSON without "tag" the mask stays -1. The Kotlin defaults constructor (two
            // primitive booleans, four strings, an int mask and a marker) sees bit 5 set and
            // substitutes tag's default, while taking the other five values as given.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiShippingMode> = this.constructorRef ?: ApiShippingMode::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    isDisabled ?: throw Util.missingProperty("isDisabled", "isDisabled", reader),
                    selected ?: throw Util.missingProperty("isSelected", "selected", reader),
                    shippingId ?: throw Util.missingProperty("id", "shippingId", reader),
                    text ?: throw Util.missingProperty("text", "text", reader),
                    title ?: throw Util.missingProperty("title", "title", reader),
                    tag,
                    mask,
                    null
            )
        }
    }

    /**
     * A null value throws, so callers that need nulls wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiShippingMode?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isDisabled")
        booleanAdapter.toJson(writer, value.isDisabled)
        writer.name("selected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.name("shippingId")
        stringAdapter.toJson(writer, value.id)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        // The name is written even when tag is null, and the writer's serializeNulls setting
        // decides whether the pair is kept.
        writer.name("tag")
        tagAdapter.toJson(writer, value.tag)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiShippingMode)"
    }
}

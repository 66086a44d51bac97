/*
 * Reads and writes ApiShippingMode as a JSON object through Moshi. fromJson walks the object key
 * by key, matching each key against options, and fills one nullable local per field. It builds the
 * model only after endObject, so each of the five keys must be present and non-null or the read
 * fails. toJson writes the same five JSON keys in a fixed order, so its output reads back through
 * fromJson.
 */
package com.jalnerio.data.api.sourcing.model.response.shipping

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiShippingModeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiShippingMode>() {

    /**
     * The position of each name here is its branch number in fromJson's when; reordering this list
     * without the branches would send values to the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "isDisabled", "selected", "shippingId", "text", "title"
    )

    /**
     * One Boolean adapter serves both flags and one String adapter serves id, text and title; the
     * last argument only labels the property in error messages.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java, emptySet(), "isDisabled"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ApiShippingMode {
        var isDisabled: Boolean? = null
        var isSelected: Boolean? = null
        var id: String? = null
        var text: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any key not in options, so extra fields in the response are
            // dropped rather than failing the read.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once, while a key that never appears
                    // fails only after the whole object has been read.
                    isDisabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isDisabled", "isDisabled", reader)
                }
                1 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSelected", "selected", reader)
                }
                2 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "shippingId", reader)
                }
                3 -> {
                    text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                }
                4 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }
                -1 -> {
                    // skipName has to come before skipValue because an unmatched name is left
                    // unconsumed by selectName.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key throws with both the Kotlin and JSON names; an object without "shippingId"
        // fails naming property id and key shippingId. A repeated key is not rejected, and its
        // last value wins.
        return ApiShippingMode(
            isDisabled = isDisabled ?: throw Util.missingProperty("isDisabled", "isDisabled", reader),
            isSelected = isSelected ?: throw Util.missingProperty("isSelected", "selected", reader),
            id = id ?: throw Util.missingProperty("id", "shippingId", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiShippingMode?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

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

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiShippingMode)"
}

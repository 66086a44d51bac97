/*
 * Converts ApiShippingInfo to and from a JSON object with keys pictureId and text, both required.
 * The PictureType value itself is read and written by whatever adapter Moshi supplies for that
 * type, so the encodings it accepts are set there.
 */
package com.jalnerio.data.api.sourcing.model.response.confirmation

import com.jalnerio.data.api.common.entities.PictureType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiShippingInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ApiShippingInfo>() {

    /**
     * These are JSON names, not property names: a key called type is unknown here and gets
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pictureId", "text")

    private val pictureTypeAdapter: JsonAdapter<PictureType> = moshi.adapter(
        PictureType::class.java,
        emptySet(),
        "type"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text"
    )

    override fun fromJson(reader: JsonReader): ApiShippingInfo {
        var type: PictureType? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both the property and the JSON key. For example, {"pictureId":null}
                // reports the property type under the key pictureId.
                0 -> type = pictureTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "pictureId", reader)
                1 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key raises missingProperty only after the whole object is read, with type
        // checked before text.
        return ApiShippingInfo(
            type = type ?: throw Util.missingProperty("type", "pictureId", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiShippingInfo?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes the value back under pictureId, so the output parses again with this same
        // adapter.
        writer.name("pictureId")
        pictureTypeAdapter.toJson(writer, value.type)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiShippingInfo)"
}

/*
 * Converts ApiCmsModularCardSlotImage to and from a JSON object. Its id key holds a string, and
 * its props key holds the nested ApiCmsModularCardSlotImageData, decoded by the adapter Moshi
 * supplies for that type. Both keys are required. An explicit null fails inside the read loop. A
 * missing key fails only after the object has been fully consumed.
 */
package com.jalnerio.cms.data.api.model.blocks.modularCardSlot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiCmsModularCardSlotImageJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiCmsModularCardSlotImage>() {
    /**
     * Index 0 is id and index 1 is props; the JSON name props is what fills the data property.
     */
    private val options: Options = Options.of("id", "props")

    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val dataAdapter: JsonAdapter<ApiCmsModularCardSlotImageData> =
        moshi.adapter(
            ApiCmsModularCardSlotImageData::class.java, emptySet(), "data"
        )

    override fun fromJson(reader: JsonReader): ApiCmsModularCardSlotImage {
        var id: String? = null
        var data_: ApiCmsModularCardSlotImageData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }

                // Error messages for this key name the property data_ and the JSON key props.
                1 -> {
                    data_ =
                        dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "data_", "props", reader
                        )
                }

                -1 -> {
                    // Keys other than id and props are skipped, so extra fields in the payload do
                    // not stop decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, since each match overwrites the local.
        return ApiCmsModularCardSlotImage(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            data = data_ ?: throw Util.missingProperty("data_", "props", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiCmsModularCardSlotImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        // Written back under props rather than data, so the output reads back through fromJson.
        writer.name("props")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * 48 is the exact built length: 21 for the prefix, 26 for the class name, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("ApiCmsModularCardSlotImage").append(')')
        }
}

/*
 * Converts ApiCmsModularCardSlotButton to and from JSON, where the Kotlin property data travels
 * under the JSON key "props". fromJson passes the "props" object to the
 * ApiCmsModularCardSlotButtonData adapter from Moshi and requires both keys. toJson writes id,
 * then props.
 */
package com.jalnerio.cms.data.api.model.blocks.modularCardSlot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiCmsModularCardSlotButtonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCmsModularCardSlotButton>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "props")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val buttonDataAdapter: JsonAdapter<ApiCmsModularCardSlotButtonData> =
        moshi.adapter(ApiCmsModularCardSlotButtonData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ApiCmsModularCardSlotButton {
        reader.beginObject()
        var id: String? = null
        var data: ApiCmsModularCardSlotButtonData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                // Errors name the property as "data_" and the JSON key as "props", so a message
                // about data_ points at the props value in the payload.
                1 -> data = buttonDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_",
                    "props",
                    reader
                )

                -1 -> {
                    // For {"id":"b1","type":"button","props":{...}}, selectName returns 0, -1, 1,
                    // and the key at -1 is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCmsModularCardSlotButton(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            data = data ?: throw Util.missingProperty("data_", "props", reader),
        )
    }

    /**
     * A null value throws instead of writing JSON null. Wrap the adapter with nullSafe() where
     * slots may be absent.
     */
    override fun toJson(writer: JsonWriter, value: ApiCmsModularCardSlotButton?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("props")
        buttonDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiCmsModularCardSlotButton)"
}

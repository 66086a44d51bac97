/*
 * Decodes and encodes ApiCmsModularCardSlotListItemData, an object with a required string text and
 * a required nested icon. The icon is handed to the adapter Moshi supplies for
 * ApiCmsModularCardSlotListItemIcon. Neither property has a default, so fromJson builds the class
 * directly through its constructor, with no mask and no reflection.
 */
package com.jalnerio.cms.data.api.model.blocks.modularCardSlot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiCmsModularCardSlotListItemDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiCmsModularCardSlotListItemData>() {
    /**
     * selectName gives 0 for text, 1 for icon and -1 for anything else.
     */
    private val options: Options = Options.of("text", "icon")

    private val textAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    private val iconAdapter: JsonAdapter<ApiCmsModularCardSlotListItemIcon> =
        moshi.adapter(
            ApiCmsModularCardSlotListItemIcon::class.java, emptySet(), "icon"
        )

    override fun fromJson(reader: JsonReader): ApiCmsModularCardSlotListItemData {
        var text: String? = null
        var icon: ApiCmsModularCardSlotListItemIcon? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text", "text", reader
                    )
                }

                1 -> {
                    // An icon key holding JSON null fails here at once rather than reaching the
                    // missing-key check below.
                    icon = iconAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "icon", "icon", reader
                    )
                }

                -1 -> {
                    // Unrecognised keys are dropped with their values, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"text":"A"} gets through the loop but throws here, because icon was never set.
        return ApiCmsModularCardSlotListItemData(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiCmsModularCardSlotListItemData?) {
        // A null value cannot be encoded directly; the message points callers to nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.name("icon")
        iconAdapter.toJson(writer, value.icon)
        writer.endObject()
    }

    /**
     * 55 = 21 + 33 + 1, the exact length of the built string.
     */
    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(").append("ApiCmsModularCardSlotListItemData")
                .append(')')
        }
}

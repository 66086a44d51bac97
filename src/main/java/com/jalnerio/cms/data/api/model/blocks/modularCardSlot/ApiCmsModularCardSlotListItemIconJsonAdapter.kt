/*
 * Reads and writes ApiCmsModularCardSlotListItemIcon as an object of two required strings, icon
 * and color. One String adapter from Moshi serves both keys in both directions, since the two
 * properties share a type. fromJson fails on an explicit null for either key as soon as it is
 * read. It fails on an absent key only after the closing brace is consumed.
 */
package com.jalnerio.cms.data.api.model.blocks.modularCardSlot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiCmsModularCardSlotListItemIconJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiCmsModularCardSlotListItemIcon>() {
    private val options: Options = Options.of("icon", "color")

    /**
     * Named for icon but also used to read and write color.
     */
    private val iconAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "icon")

    override fun fromJson(reader: JsonReader): ApiCmsModularCardSlotListItemIcon {
        var icon: String? = null
        var color: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    icon = iconAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "icon", "icon", reader
                    )
                }

                1 -> {
                    // Same String adapter as for icon; only the names in the error differ.
                    color = iconAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "color", "color", reader
                    )
                }

                -1 -> {
                    // Any other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"icon":"x","color":"y","size":2} yields icon x and color y, with size skipped.
        return ApiCmsModularCardSlotListItemIcon(
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            color = color ?: throw Util.missingProperty("color", "color", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiCmsModularCardSlotListItemIcon?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        iconAdapter.toJson(writer, value.icon)
        writer.name("color")
        iconAdapter.toJson(writer, value.color)
        writer.endObject()
    }

    /**
     * 55 = 21 + 33 + 1, the exact length of the built string.
     */
    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(").append("ApiCmsModularCardSlotListItemIcon")
                .append(')')
        }
}

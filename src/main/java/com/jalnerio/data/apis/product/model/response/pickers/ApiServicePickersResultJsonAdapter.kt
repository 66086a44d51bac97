/*
 * Converts ApiServicePickersResult to and from a JSON object whose single key "pickerGroups" holds
 * the list of picker groups. Reading skips every other key and fails if the list is absent or
 * null.
 */
package com.jalnerio.data.apis.product.model.response.pickers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
public class ApiServicePickersResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiServicePickersResult>() {
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ApiServicePickersResult").append(')')
    }

    private val options: Options = Options.of("pickerGroups")

    /**
     * The element type is ApiServicePickersResultItem, so each group is decoded by the adapter
     * Moshi resolves for that class.
     */
    private val `listAdapter`: JsonAdapter<List<ApiServicePickersResultItem>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ApiServicePickersResultItem::class.java),
            emptySet(), "pickers")

    public override fun toJson(writer: JsonWriter, value_: ApiServicePickersResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pickerGroups")
        listAdapter.toJson(writer, value_.pickers)
        writer.endObject()
    }

    public override fun fromJson(reader: JsonReader): ApiServicePickersResult {
        var `pickers`: List<ApiServicePickersResultItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // pickerGroups
                    `pickers` = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickers",
                            "pickerGroups", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {} reaches this point with pickers still null and throws missingProperty.
        return ApiServicePickersResult(
            `pickers` = `pickers` ?: throw Util.missingProperty("pickers", "pickerGroups", reader),
        )
    }
}

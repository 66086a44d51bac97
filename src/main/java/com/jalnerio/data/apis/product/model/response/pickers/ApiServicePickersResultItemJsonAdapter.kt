/*
 * Converts ApiServicePickersResultItem to and from a JSON object with id, sectionTitle, label and
 * items. All four fields are required and have no defaults, so fromJson needs no mask or
 * reflection and always calls the constructor directly. The items list is read and written through
 * a Moshi list adapter whose elements go through ApiServicePickerItem's adapter.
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
public class ApiServicePickersResultItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiServicePickersResultItem>() {
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ApiServicePickersResultItem").append(')')
    }

    /**
     * The order here gives the indices 0 to 3 that fromJson matches.
     */
    private val options: Options = Options.of("id", "sectionTitle", "label", "items")

    /**
     * One adapter serves id, sectionTitle and label; the "id" argument only names a field for
     * Moshi's messages.
     */
    private val `stringAdapter`: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Built from MutableList's parameterized type so Moshi supplies its collection adapter; each
     * element is decoded as ApiServicePickerItem, and any error from an element passes out of this
     * adapter.
     */
    private val `listAdapter`: JsonAdapter<List<ApiServicePickerItem>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            ApiServicePickerItem::class.java), emptySet(), "items")

    /**
     * A null group throws instead of being written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: ApiServicePickersResultItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("sectionTitle")
        stringAdapter.toJson(writer, value_.sectionTitle)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("items")
        listAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    public override fun fromJson(reader: JsonReader): ApiServicePickersResultItem {
        var `id`: String? = null
        var `sectionTitle`: String? = null
        var `label`: String? = null
        var `items`: List<ApiServicePickerItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    `id` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // sectionTitle
                    `sectionTitle` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sectionTitle",
                            "sectionTitle", reader)
                }
                2 -> {
                    // label
                    `label` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                }
                3 -> {
                    // items
                    `items` = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field never seen throws missingProperty here; the checks run in argument order, so
        // an object missing both id and label reports id.
        return ApiServicePickersResultItem(
            `id` = `id` ?: throw Util.missingProperty("id", "id", reader),
            `sectionTitle` = `sectionTitle` ?: throw Util.missingProperty("sectionTitle",
                    "sectionTitle", reader),
            `label` = `label` ?: throw Util.missingProperty("label", "label", reader),
            `items` = `items` ?: throw Util.missingProperty("items", "items", reader),
        )
    }
}

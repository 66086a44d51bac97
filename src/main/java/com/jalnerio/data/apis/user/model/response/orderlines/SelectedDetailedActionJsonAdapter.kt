/*
 * Reads and writes SelectedDetailedAction with Moshi, using one adapter per field that the Moshi
 * instance supplies when this adapter is built. fromJson matches "type", "url" and "active" by
 * index, skips any other key, and builds the action after the object closes. type and active are
 * required, while url may be null or absent. toJson writes the three keys in that same order.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelectedDetailedActionJsonAdapter(moshi: Moshi) : JsonAdapter<SelectedDetailedAction>() {

    private val options =
        JsonReader.Options.of("type", "url", "active")

    private val typeAdapter =
        moshi.adapter<SelectedDetailedAction.ActionType>(
            SelectedDetailedAction.ActionType::class.java, emptySet(),
            "type"
        )

    private val urlAdapter =
        moshi.adapter<String>(
            String::class.java, emptySet(), "url"
        )

    /**
     * Primitive boolean adapter; active has no default, so an object without "active" fails
     * instead of becoming false.
     */
    private val activeAdapter =
        moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType!!, emptySet(), "active"
        )

    /**
     * {"type":"order_bill","active":true} yields ORDER_BILL, a null url and active true.
     * {"type":"order_bill"} throws missingProperty for active after the object ends, and a null
     * "type" throws unexpectedNull as soon as it is read. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): SelectedDetailedAction {
        var type: SelectedDetailedAction.ActionType? = null
        var url: String? = null
        var active: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type =
                        typeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "type",
                                "type",
                                reader
                            )
                }

                1 -> {
                    // url has no null check, so both a JSON null and an absent key leave it null.
                    url =
                        urlAdapter.fromJson(reader)
                }

                2 -> {
                    active =
                        activeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "active",
                                "active",
                                reader
                            )
                }
            }
        }
        // The required-field checks run only after endObject, once every key has been read.
        reader.endObject()
        return SelectedDetailedAction(
            type = type
                ?: throw Util.missingProperty(
                    "type",
                    "type",
                    reader
                ),
            url = url,
            active = active ?: throw Util.missingProperty(
                "active",
                "active",
                reader
            )
        )
    }

    /**
     * Writes type, url and active in that order, passing a null url to urlAdapter as it is.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: SelectedDetailedAction?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(
            writer,
            value_.type
        )
        writer.name("url")
        urlAdapter.toJson(
            writer,
            value_.url
        )
        writer.name("active")
        activeAdapter.toJson(
            writer,
            value_.active
        )
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 44 equals the label's length.
        return buildString(44) {
            append("GeneratedJsonAdapter(SelectedDetailedAction)")
        }
    }
}

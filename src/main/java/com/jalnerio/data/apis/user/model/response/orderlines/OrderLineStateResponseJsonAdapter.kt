/*
 * Converts OrderLineStateResponse to and from JSON with Moshi, holding one adapter per field that
 * the Moshi instance supplies when this adapter is built. fromJson collects values by key into
 * locals and builds the object after the JSON object closes. Only enumState is required; date,
 * label and labelClass may be null or absent. toJson writes the four keys back in options order.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.Date

class OrderLineStateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderLineStateResponse>() {

    /**
     * selectName returns the index in this list: "enumState" 0, "date" 1, "label" 2, "labelClass"
     * 3. Reordering the list without changing the when branches would put values in the wrong
     * fields.
     */
    private val options =
        JsonReader.Options.of("enumState", "date", "label", "labelClass")

    private val enumStateAdapter =
        moshi.adapter<OrderLineStateResponse.EnumState>(
            OrderLineStateResponse.EnumState::class.java, emptySet(),
            "enumState"
        )

    private val dateAdapter =
        moshi.adapter<Date>(
            Date::class.java, emptySet(), "date"
        )

    private val labelAdapter =
        moshi.adapter<String>(
            String::class.java, emptySet(), "label"
        )

    private val labelClassAdapter =
        moshi.adapter<OrderLineStateResponse.LabelClass>(
            OrderLineStateResponse.LabelClass::class.java,
            emptySet(), "labelClass"
        )

    /**
     * For {"enumState":"PAID","label":"Paid"}, the result has enumState PAID and label "Paid",
     * with date and labelClass null. A null enumState throws unexpectedNull, and an absent one
     * throws missingProperty after the object closes. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): OrderLineStateResponse {
        var enumState: OrderLineStateResponse.EnumState? = null
        var date: Date? = null
        var label: String? = null
        var labelClass: OrderLineStateResponse.LabelClass? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is still unread here, so it must be skipped before its
                    // value.
                    reader.skipValue()
                }

                0 -> {
                    enumState =
                        enumStateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "enumState",
                                "enumState",
                                reader
                            )
                }

                1 -> {
                    date =
                        dateAdapter.fromJson(reader)
                }

                2 -> {
                    label =
                        labelAdapter.fromJson(reader)
                }

                3 -> {
                    labelClass =
                        labelClassAdapter.fromJson(reader)
                }
            }
        }
        // The object is closed before enumState is checked, so the reader is already past it when
        // missingProperty is thrown.
        reader.endObject()
        return OrderLineStateResponse(
            enumState = enumState
                ?: throw Util.missingProperty(
                    "enumState",
                    "enumState",
                    reader
                ),
            date = date,
            label = label,
            labelClass = labelClass
        )
    }

    /**
     * Writes enumState and all three optional fields unconditionally, handing any null to the
     * field's adapter.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: OrderLineStateResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enumState")
        enumStateAdapter.toJson(
            writer,
            value_.enumState
        )
        writer.name("date")
        dateAdapter.toJson(
            writer,
            value_.date
        )
        writer.name("label")
        labelAdapter.toJson(
            writer,
            value_.label
        )
        writer.name("labelClass")
        labelClassAdapter.toJson(
            writer,
            value_.labelClass
        )
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 44 equals the label's length.
        return buildString(44) {
            append("GeneratedJsonAdapter(OrderLineStateResponse)")
        }
    }
}

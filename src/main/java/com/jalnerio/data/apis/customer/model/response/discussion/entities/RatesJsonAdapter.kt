/*
 * Converts between JSON objects and Rates. fromJson reads kindness, relevance and speed into
 * nullable locals through one shared Int adapter, skips any other key, and builds Rates only after
 * the object closes; toJson writes the same three keys in that order. All three are required: an
 * explicit null throws immediately, a missing key throws after the object ends, and writing a null
 * Rates throws unless the adapter is wrapped with nullSafe.
 */
package com.jalnerio.data.apis.customer.model.response.discussion.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [Rates].
 *
 * This class is non-null-safe by default. To make it null-safe, call [nullSafe] on this
 * instance.
 */
@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport",
)
public class RatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Rates>() {
    /**
     * Indices 0, 1 and 2 from selectName map to the when branches below in this order.
     */
    private val options: Options = Options.of("kindness", "relevance", "speed")

    /**
     * One Int adapter serves all three fields, so each JSON value must be a number that fits an
     * Int, such as 4; otherwise the reader throws.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "kindness")

    override fun fromJson(reader: JsonReader): Rates {
        var kindness: Int? = null
        var relevance: Int? = null
        var speed: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    kindness = intAdapter.fromJson(reader)
                    if (kindness == null) {
                        throw Util.unexpectedNull("kindness", "kindness", reader)
                    }
                }
                1 -> {
                    relevance = intAdapter.fromJson(reader)
                    if (relevance == null) {
                        throw Util.unexpectedNull("relevance", "relevance", reader)
                    }
                }
                2 -> {
                    speed = intAdapter.fromJson(reader)
                    if (speed == null) {
                        throw Util.unexpectedNull("speed", "speed", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each ?: throws when its key never appeared; duplicate keys leave the last value read, so
        // two "speed" entries of 3 then 5 give speed 5.
        return Rates(
            kindness = kindness ?: throw Util.missingProperty("kindness", "kindness", reader),
            relevance = relevance ?: throw Util.missingProperty("relevance", "relevance", reader),
            speed = speed ?: throw Util.missingProperty("speed", "speed", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Rates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kindness")
        intAdapter.toJson(writer, value_.kindness)
        writer.name("relevance")
        intAdapter.toJson(writer, value_.relevance)
        writer.name("speed")
        intAdapter.toJson(writer, value_.speed)
        writer.endObject()
    }

    /**
     * 27 = 21 + 5 + 1, the length of "GeneratedJsonAdapter(Rates)".
     */
    override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Rates").append(')') }
}

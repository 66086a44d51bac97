/*
 * Converts between Rates values and JSON objects that hold the integer keys kindness, relevance
 * and speed, reading through a Moshi JsonReader and writing through a JsonWriter. A single Int
 * adapter, taken from the Moshi instance when the adapter is built, reads and writes all three
 * numbers. fromJson matches each name against a fixed options list and skips unknown keys. It
 * fails unless all three keys carry non-null numbers. toJson writes the three keys back in a fixed
 * order.
 */
package com.jalnerio.data.api.customer.model.response.discussion.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RatesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Rates>() {
    /**
     * selectName returns a name's index in this list, or -1 when the name is not in it, so the
     * when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "kindness",
        "relevance",
        "speed",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "kindness",
    )

    /**
     * For {"kindness":4,"speed":2,"extra":{}}, extra is skipped, and after the closing brace
     * missingProperty throws for relevance. If a key repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): Rates {
        var kindness: Int? = null
        var relevance: Int? = null
        var speed: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> kindness = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "kindness",
                    "kindness",
                    reader,
                )
                1 -> relevance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "relevance",
                    "relevance",
                    reader,
                )
                2 -> speed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "speed",
                    "speed",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Rates(
            kindness = kindness ?: throw Util.missingProperty("kindness", "kindness", reader),
            relevance = relevance ?: throw Util.missingProperty("relevance", "relevance", reader),
            speed = speed ?: throw Util.missingProperty("speed", "speed", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Rates?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kindness")
        intAdapter.toJson(writer, value.kindness)
        writer.name("relevance")
        intAdapter.toJson(writer, value.relevance)
        writer.name("speed")
        intAdapter.toJson(writer, value.speed)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("Rates").append(')')
    }
}

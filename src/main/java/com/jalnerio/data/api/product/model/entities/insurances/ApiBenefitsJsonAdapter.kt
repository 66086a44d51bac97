/*
 * Converts ApiBenefits to and from JSON objects with Moshi, and one list-of-strings adapter serves
 * both fields. fromJson reads the keys in any order and skips names it does not know. It builds
 * the object only after the closing brace, so both lists must have appeared by then. toJson writes
 * both keys in a fixed order.
 */
package com.jalnerio.data.api.product.model.entities.insurances

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiBenefitsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBenefits>() {
    private val options: JsonReader.Options = JsonReader.Options.of("long", "short")
    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "long")
    override fun fromJson(reader: JsonReader): ApiBenefits {
        var long: List<String>? = null
        var short: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, so 0 is "long" and 1
            // is "short". A later duplicate key overwrites the list read earlier.
            when (reader.selectName(options)) {
                0 -> long = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long", reader)
                1 -> short = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("short", "short", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key given as JSON null has already failed above with unexpectedNull. A key that never
        // appeared fails here with missingProperty.
        return ApiBenefits(
            long = long ?: throw Util.missingProperty("long", "long", reader),
            short = short ?: throw Util.missingProperty("short", "short", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiBenefits?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("long")
        stringListAdapter.toJson(writer, value.long)
        writer.name("short")
        stringListAdapter.toJson(writer, value.short)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ApiBenefits").append(')')
    }
}

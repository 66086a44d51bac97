/*
 * Converts ApiBenefits to and from JSON with Moshi. fromJson collects the two lists by key and
 * skips unknown keys. It builds the object only after the JSON object closes, and throws if either
 * key was absent or held null. toJson writes both lists.
 */
package com.jalnerio.data.apis.core.model.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

// Code is generated. Do not modify!
class ApiBenefitsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBenefits>() {
    private val options: JsonReader.Options = JsonReader.Options.of("long", "short")

    /**
     * One List<String> adapter serves both keys.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "long"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ApiBenefits)"

    override fun fromJson(reader: JsonReader): ApiBenefits {
        reader.beginObject()
        var longList: List<String>? = null
        var `short`: List<String>? = null

        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    longList = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("long", "long", reader)
                }

                1 -> {
                    `short` = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("short", "short", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after endObject, so the error reports a missing property
        // rather than a null value, which would already have thrown while reading.
        return ApiBenefits(
            long = longList ?: throw Util.missingProperty("long", "long", reader),
            short = `short` ?: throw Util.missingProperty("short", "short", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiBenefits?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("long")
        listOfStringAdapter.toJson(writer, value_.long)
        writer.name("short")
        listOfStringAdapter.toJson(writer, value_.short)
        writer.endObject()
    }
}

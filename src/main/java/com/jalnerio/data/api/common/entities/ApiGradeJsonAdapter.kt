/*
 * Converts ApiGrade to and from a JSON object with required "name" and "value" members. fromJson
 * accepts the names in any order through the options table, lets a repeated name overwrite the
 * earlier value, skips unknown names, and builds the object only when both values are present.
 * toJson always writes both members in a fixed order.
 */
package com.jalnerio.data.api.common.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ApiGradeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiGrade>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    private val nameAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * Looks up the adapter for primitive int, which matches the non-null Int property.
     */
    private val valueAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(ApiGrade)"

    override fun fromJson(reader: JsonReader): ApiGrade {
        var name: String? = null
        var value_: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 when the name is not listed.
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
                1 -> value_ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__", "value", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either required member is absent, for example {"name":"A"}, a missing-property error
        // naming that member is thrown.
        return ApiGrade(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiGrade?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}

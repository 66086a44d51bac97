/*
 * Reads and writes ApiErrorData JSON, passing the "fields" value to the Moshi adapter for the
 * single concrete type argument supplied in types. fromJson scans the object once, keeps the last
 * "fields" value it sees and skips every other name, then builds the data class; toJson writes
 * only that one member.
 */
package com.jalnerio.data.api.common.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

internal class ApiErrorDataJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) :
    JsonAdapter<ApiErrorData<T>>() {

    init {
        // Exactly one type argument is required because ApiErrorData has one type parameter, and
        // the types[0] lookup below depends on this check.
        require(types.size == 1) {
            buildString {
                append("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ")
                append(types.size)
            }
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("fields")

    private val fieldsAdapter = moshi.adapter<T>(types[0], emptySet(), "fields")

    override fun toString(): String = "GeneratedJsonAdapter(ApiErrorData)"

    override fun fromJson(reader: JsonReader): ApiErrorData<T> {
        var fields: T? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "fields" fails here instead of leaving the field null.
                0 -> fields = fieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fields", "fields", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without any "fields" member fails with a missing-property error.
        return ApiErrorData(
            fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiErrorData<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fields")
        fieldsAdapter.toJson(writer, value.fields)
        writer.endObject()
    }
}

/*
 * Converts JSON objects with the keys "title" and "detail" to and from ApiNextActionResponse.Data.
 * fromJson reads the object key by key, rejects a JSON null for either field, skips unknown keys,
 * and after the object closes throws if either key never appeared. toJson writes both fields in a
 * fixed order and refuses a null value.
 */
package com.jalnerio.data.apis.payment.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class ApiNextActionResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiNextActionResponse.Data>() {

    private val options = Options.of("title", "detail")
    /**
     * One String adapter serves both fields; any null it returns is turned into an error by
     * fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): ApiNextActionResponse.Data {
        var title: String? = null
        var detail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index into options (0 for title, 1 for detail), or -1 for any
            // other name.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )
                1 -> detail = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "detail",
                    "detail",
                    reader
                )
                -1 -> {
                    // Both the unmatched name and its value must be consumed so the loop resumes
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only here, after the whole object is read, so key order does
        // not matter; a repeated key keeps its last value.
        return ApiNextActionResponse.Data(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            detail = detail ?: throw Util.missingProperty("detail", "detail", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiNextActionResponse.Data?
    ) {
        // A null value is never written; callers must wrap the adapter with nullSafe() to handle
        // null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value.detail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiNextActionResponse.Data)"
}

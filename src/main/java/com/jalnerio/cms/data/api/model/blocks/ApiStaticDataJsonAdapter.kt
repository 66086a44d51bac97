/*
 * Converts static block JSON to and from ApiStaticData using Moshi. Only the "kind" key is read,
 * and every other key is skipped. The object fails to parse if "kind" is null or missing. toJson
 * writes just that one key.
 */
package com.jalnerio.cms.data.api.model.blocks

import app.modular.EntryPoint
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiStaticDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiStaticData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("kind")

    private val kindAdapter: JsonAdapter<EntryPoint> = moshi.adapter(EntryPoint::class.java,
        emptySet(), "kind")

    override fun fromJson(reader: JsonReader): ApiStaticData {
        var kind: EntryPoint? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for kind throws right away.
                    kind = kindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind",
                        "kind", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no "kind" key was seen, kind is still null and missingProperty throws.
        return ApiStaticData(
            kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiStaticData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kind")
        // Writes kind through the same adapter used for reading it.
        kindAdapter.toJson(writer, value.kind)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ApiStaticData")
        append(')')
    }
}

/*
 * Converts a single-key JSON object {"kind": ...} to ApiStaticData and back. fromJson ignores any
 * other keys and throws when kind is null or absent. toJson emits exactly the kind key.
 */
package com.jalnerio.data.api.model

import app.modular.EntryPoint
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiStaticDataJsonAdapter(moshi: Moshi) : JsonAdapter<ApiStaticData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("kind")

    /**
     * Decoding "kind" is delegated to whatever adapter the Moshi instance provides for
     * EntryPoint.
     */
    private val kindAdapter: JsonAdapter<EntryPoint> = moshi.adapter(EntryPoint::class.java, emptySet(), "kind")

    override fun toString(): String = "GeneratedJsonAdapter(ApiStaticData)"

    override fun fromJson(reader: JsonReader): ApiStaticData? {
        var kind: EntryPoint? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the current name is not "kind". Both the name and its value, including any
            // nested object or array, are skipped so the reader stays aligned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    kind = kindAdapter.fromJson(reader)
                    if (kind == null) {
                        throw Util.unexpectedNull(
                            "kind",
                            "kind",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()

        // This check runs after endObject, so an input of {} is fully consumed before the missing
        // kind is reported.
        val kind_ = kind ?: throw Util.missingProperty("kind", "kind", reader)
        return ApiStaticData(kind = kind_)
    }

    /**
     * Passing null throws instead of writing a JSON null. Wrapping the adapter with nullSafe()
     * handles null before this method runs.
     */
    override fun toJson(writer: JsonWriter, value_: ApiStaticData?) {
        val value__ = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("kind")
        kindAdapter.toJson(writer, value__.kind)
        writer.endObject()
    }
}

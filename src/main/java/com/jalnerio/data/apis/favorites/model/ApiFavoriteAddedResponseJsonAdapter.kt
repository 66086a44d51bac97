/*
 * Reads and writes ApiFavoriteAddedResponse as a JSON object whose single favoriteId key holds a
 * string. The string itself goes through an adapter from the Moshi instance. Reading accepts keys
 * in any order, skips unknown ones and lets a repeated favoriteId overwrite the earlier one, while
 * a null or missing favoriteId throws. Writing emits exactly that one key and rejects a null value
 * unless the adapter is wrapped with nullSafe.
 */
package com.jalnerio.data.apis.favorites.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ApiFavoriteAddedResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiFavoriteAddedResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("favoriteId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "favoriteId")

    override fun toString(): String = "GeneratedJsonAdapter(ApiFavoriteAddedResponse)"

    override fun fromJson(reader: JsonReader): ApiFavoriteAddedResponse {
        var favoriteId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> // favoriteId
                    favoriteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favoriteId", "favoriteId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only after endObject, so absence is detected once all keys are consumed.
        return ApiFavoriteAddedResponse(
            favoriteId = favoriteId ?: throw Util.missingProperty("favoriteId", "favoriteId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiFavoriteAddedResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("favoriteId")
        stringAdapter.toJson(writer, value.favoriteId)
        writer.endObject()
    }
}

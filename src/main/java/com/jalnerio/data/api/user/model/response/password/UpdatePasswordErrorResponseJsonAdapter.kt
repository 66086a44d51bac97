/*
 * Reads and writes UpdatePasswordErrorResponse with Moshi's streaming API, passing the nested data
 * object to an adapter that is obtained from the Moshi instance at construction. fromJson walks
 * the top-level object once, keeps only the data value and skips every other name, then builds the
 * response. toJson writes the same single-key shape back.
 */
package com.jalnerio.data.api.user.model.response.password

import com.jalnerio.data.api.user.model.response.password.entities.UpdatePasswordErrorData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatePasswordErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePasswordErrorResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<UpdatePasswordErrorData> =
        moshi.adapter(UpdatePasswordErrorData::class.java, emptySet(), "data")

    public override fun fromJson(reader: JsonReader): UpdatePasswordErrorResponse {
        var data: UpdatePasswordErrorData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the name in options (0 for data) or -1 for any other
            // name.
            when (reader.selectName(options)) {
                // A JSON null for data throws at once rather than leaving the variable unset.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_",
                    "data",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the object had no data key at all, construction fails with a missing-property error.
        return UpdatePasswordErrorResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: UpdatePasswordErrorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(UpdatePasswordErrorResponse)"
}

/*
 * Reads and writes UpdateProfileErrorResponse, whose JSON object has the single key data. That
 * value is handed to Moshi's adapter for UpdateProfileErrorData in both directions.
 */
package com.jalnerio.data.api.user.model.response.profile

import com.jalnerio.data.api.user.model.response.profile.entities.UpdateProfileErrorData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfileErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProfileErrorResponse>() {
    /**
     * With one option, selectName yields 0 for data and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<UpdateProfileErrorData> = moshi.adapter(UpdateProfileErrorData::class.java,
            emptySet(), "data")

    override fun fromJson(reader: JsonReader): UpdateProfileErrorResponse {
        var data: UpdateProfileErrorData? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null for data fails at once; a repeated data key replaces the earlier value.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing data key is only detected here, after endObject, and raises a missing-property
        // error.
        return UpdateProfileErrorResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateProfileErrorResponse?) {
        // Writing null is refused; callers that need null output must wrap this adapter with
        // nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("UpdateProfileErrorResponse").append(')') }
}

/*
 * Parses and writes UpdateProfileErrorData with Moshi's streaming API. The required fields object
 * is handed to the UpdateProfileErrorFields adapter taken from the same Moshi instance. fromJson
 * walks the keys, skips any name other than fields, and builds the result only after the object
 * ends. It therefore throws when fields is absent, and throws sooner when fields is null.
 */
package com.jalnerio.data.api.user.model.response.profile.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfileErrorDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProfileErrorData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("fields")

    private val fieldsAdapter: JsonAdapter<UpdateProfileErrorFields> =
        moshi.adapter(UpdateProfileErrorFields::class.java, emptySet(), "fields")

    override fun fromJson(reader: JsonReader): UpdateProfileErrorData {
        var fields: UpdateProfileErrorFields? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here. The check after endObject covers a key that never
                // appears: for {} the loop never runs, fields stays null and missingProperty is
                // thrown.
                0 -> fields = fieldsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fields", "fields", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateProfileErrorData(
            fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateProfileErrorData?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("fields")
        fieldsAdapter.toJson(writer, value.fields)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateProfileErrorData)"
}

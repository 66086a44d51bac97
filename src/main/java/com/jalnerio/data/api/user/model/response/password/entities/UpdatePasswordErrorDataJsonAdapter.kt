/*
 * Moshi adapter for UpdatePasswordErrorData, built the same way as the response adapter one level
 * up. It reads only the fields key, passes that value to an adapter for UpdatePasswordErrorFields,
 * and skips unknown keys. Both a null and an absent fields value make fromJson throw, so an object
 * that is read without error always carries non-null fields.
 */
package com.jalnerio.data.api.user.model.response.password.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatePasswordErrorDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePasswordErrorData>() {

    /**
     * Index 0 from selectName corresponds to fields, the only key kept.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fields")

    private val fieldsAdapter: JsonAdapter<UpdatePasswordErrorFields> =
        moshi.adapter(UpdatePasswordErrorFields::class.java, emptySet(), "fields")

    public override fun fromJson(reader: JsonReader): UpdatePasswordErrorData {
        var fields: UpdatePasswordErrorFields? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fields = fieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fields",
                    "fields",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value pending. skipValue consumes it,
                    // including any nested object, before the loop checks hasNext again.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return UpdatePasswordErrorData(
            fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: UpdatePasswordErrorData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fields")
        fieldsAdapter.toJson(writer, value.fields)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(UpdatePasswordErrorData)"
}

/*
 * Reads and writes UpdateShippingAddressErrorResponse as an object with one required key, data.
 * Its value goes through a Moshi adapter for ApiErrorData parameterized with
 * UpdateShippingAddressErrorFields.
 */
package com.jalnerio.data.api.user.model.response.profile

import com.jalnerio.data.api.common.entities.ApiErrorData
import com.jalnerio.data.api.user.model.response.error.UpdateShippingAddressErrorFields
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateShippingAddressErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateShippingAddressErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Building the parameterized type keeps the field type argument, so the nested fields are read
     * as UpdateShippingAddressErrorFields.
     */
    private val dataAdapter: JsonAdapter<ApiErrorData<UpdateShippingAddressErrorFields>> =
            moshi.adapter(Types.newParameterizedType(ApiErrorData::class.java,
            UpdateShippingAddressErrorFields::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): UpdateShippingAddressErrorResponse {
        var data: ApiErrorData<UpdateShippingAddressErrorFields>? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for data throws immediately; unknown keys fall to the -1 branch
                // and are skipped along with their values.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point without a data key throws a missing-property error naming data.
        return UpdateShippingAddressErrorResponse(data = data ?: throw
            Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: UpdateShippingAddressErrorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * The argument only sets the builder's initial capacity; the resulting text is
     * GeneratedJsonAdapter(UpdateShippingAddressErrorResponse).
     */
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("UpdateShippingAddressErrorResponse").append(')')
            }
}

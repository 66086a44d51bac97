/*
 * Reads and writes UpdateBillingAddressErrorResponse, whose only key is data. The data value is
 * handed to an adapter that Moshi builds for ApiErrorData parameterized with
 * UpdateBillingAddressErrorFields, so the nested fields follow that adapter's rules.
 */
package com.jalnerio.data.api.user.model.response.profile

import com.jalnerio.data.api.common.entities.ApiErrorData
import com.jalnerio.data.api.user.model.response.error.UpdateBillingAddressErrorFields
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateBillingAddressErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateBillingAddressErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Types.newParameterizedType keeps the type argument, which a plain class lookup of
     * ApiErrorData would lose.
     */
    private val dataAdapter: JsonAdapter<ApiErrorData<UpdateBillingAddressErrorFields>> =
            moshi.adapter(Types.newParameterizedType(ApiErrorData::class.java,
            UpdateBillingAddressErrorFields::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): UpdateBillingAddressErrorResponse {
        var data: ApiErrorData<UpdateBillingAddressErrorFields>? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for data is rejected; other keys are skipped, and a repeated data
                // key overwrites the earlier value.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If data never appeared, the read fails after the object is closed, so even an empty
        // object is an error.
        return UpdateBillingAddressErrorResponse(data = data ?: throw Util.missingProperty("data_",
            "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: UpdateBillingAddressErrorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("UpdateBillingAddressErrorResponse").append(')') }
}

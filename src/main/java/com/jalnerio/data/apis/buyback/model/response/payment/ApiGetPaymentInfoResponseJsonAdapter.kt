/*
 * Converts ApiGetPaymentInfoResponse to and from a JSON object, passing each field to an adapter
 * taken from Moshi at construction. fromJson scans the keys once, in any order, and builds the
 * response only after endObject, so a required key that never appeared is caught there. toJson
 * writes type, options and filled in that fixed order.
 */
package com.jalnerio.data.apis.buyback.model.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import app.deeplink.serializers.IdentityDocumentType as AddressFieldMapper
import app.deeplink.serializers.BankVerificationType as ButtonType

internal class ApiGetPaymentInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiGetPaymentInfoResponse>() {

    /**
     * Position in this table is the index selectName returns, which the when branches below rely
     * on: 0 is type, 1 options, 2 filled.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "options", "filled")

    private val typeAdapter: JsonAdapter<AddressFieldMapper> = moshi.adapter(
        AddressFieldMapper::class.java,
        emptySet(),
        "type"
    )

    private val optionsAdapter: JsonAdapter<List<ButtonType>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ButtonType::class.java
        ),
        emptySet(),
        "options"
    )

    private val filledAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "filled"
    )

    override fun fromJson(reader: JsonReader): ApiGetPaymentInfoResponse {
        var type: AddressFieldMapper? = null
        var options: List<ButtonType>? = null
        var filled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this@ApiGetPaymentInfoResponseJsonAdapter.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    type = typeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }
                // options has no null check, so a JSON null or an absent key leaves it null, which
                // the model accepts.
                1 -> options = optionsAdapter.fromJson(reader)
                2 -> {
                    filled = filledAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("filled", "filled", reader)
                }
            }
        }
        reader.endObject()
        // A required key that never appeared leaves its local null, and the missingProperty
        // exception is thrown instead of building the object.
        return ApiGetPaymentInfoResponse(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            options = options,
            filled = filled ?: throw Util.missingProperty("filled", "filled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiGetPaymentInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("options")
        // A null options list is passed to optionsAdapter unchanged, so how it is written is left
        // to that adapter.
        optionsAdapter.toJson(writer, value_.options)
        writer.name("filled")
        filledAdapter.toJson(writer, value_.filled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiGetPaymentInfoResponse)"
}

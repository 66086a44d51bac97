/*
 * Converts JSON objects to and from GooglePayTokenizationSpecification.Parameters through Moshi.
 * fromJson matches each name against options, keeps the two strings in locals and builds the value
 * only after the object is closed. toJson writes both fields back under the same names. Both
 * fields must be present and non-null when reading.
 */
package com.jalnerio.data.apis.payment.model.response.entities

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class ApiPaymentMethodConfiguration_GooglePayTokenizationSpecification_ParametersJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiPaymentMethodConfiguration.GooglePayTokenizationSpecification.Parameters>() {

    /**
     * selectName returns the position of the matched name in this list, so 0 means "gateway" and 1
     * means "gatewayMerchantId"; the when branches below depend on this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "gateway",
        "gatewayMerchantId",
    )

    /**
     * One String adapter is shared by both fields, for reading and for writing.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "gateway",
    )

    override fun toString(): String = buildString(97) { append("GeneratedJsonAdapter(ApiPaymentMethodConfiguration.GooglePayTokenizationSpecification.Parameters)") }

    override fun fromJson(reader: JsonReader): ApiPaymentMethodConfiguration.GooglePayTokenizationSpecification.Parameters {
        reader.beginObject()

        var gateway: String? = null
        var gatewayMerchantId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gateway = stringAdapter.fromJson(reader)
                    // A present value that decodes to null fails here as an unexpected null and is
                    // not treated as absent.
                    if (gateway == null) {
                        throw Util.unexpectedNull("gateway", "gateway", reader)
                    }
                }
                1 -> {
                    gatewayMerchantId = stringAdapter.fromJson(reader)
                    if (gatewayMerchantId == null) {
                        throw Util.unexpectedNull("gatewayMerchantId", "gatewayMerchantId", reader)
                    }
                }
                -1 -> {
                    // Names outside options are consumed together with their values so that the
                    // loop can move on to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A name that never appeared leaves its local null, and the elvis throws a
        // missing-property error. A repeated name keeps the last value read.
        return ApiPaymentMethodConfiguration.GooglePayTokenizationSpecification.Parameters(
            gateway = gateway ?: throw Util.missingProperty(
                "gateway",
                "gateway",
                reader
            ),
            gatewayMerchantId = gatewayMerchantId ?: throw Util.missingProperty(
                "gatewayMerchantId",
                "gatewayMerchantId",
                reader
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiPaymentMethodConfiguration.GooglePayTokenizationSpecification.Parameters?,
    ) {
        // Only a non-null value can be written; call sites that may pass null need a nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gateway")
        stringAdapter.toJson(writer, value_.gateway)

        writer.name("gatewayMerchantId")
        stringAdapter.toJson(writer, value_.gatewayMerchantId)

        writer.endObject()
    }
}

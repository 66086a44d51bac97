/*
 * Reads and writes the Config of a payment method as a JSON object with two optional string keys,
 * issuer_id and gateway_token_reference. Unknown keys are skipped. Because neither key is
 * required, an empty object yields a Config with both values null. One qualified String adapter
 * serves both keys in both directions.
 */
package com.jalnerio.data.apis.payment.model.request

import api.model.SkipNullSerializationImpl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiCreatePaymentRequest_PaymentMethod_ConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCreatePaymentRequest.PaymentMethod.Config>() {

    private val options = JsonReader.Options.of("issuer_id", "gateway_token_reference")

    /**
     * Resolved with the SkipNullSerializationImpl qualifier, so the adapter registered for that
     * annotation handles both keys, including their null values.
     */
    private val issuerIdAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        setOf(SkipNullSerializationImpl(8)),
        "issuerId",
    )

    override fun fromJson(reader: JsonReader): ApiCreatePaymentRequest.PaymentMethod.Config? {
        reader.beginObject()

        var issuerId: String? = null
        var gatewayTokenReference: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> issuerId = issuerIdAdapter.fromJson(reader)
                1 -> gatewayTokenReference = issuerIdAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // No presence checks: an absent key and a JSON-null key both end as null.
        return ApiCreatePaymentRequest.PaymentMethod.Config(
            issuerId = issuerId,
            gatewayTokenReference = gatewayTokenReference,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiCreatePaymentRequest.PaymentMethod.Config?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Both keys are named on every write, whether their values are null or not.
        writer.beginObject()
        writer.name("issuer_id")
        issuerIdAdapter.toJson(writer, value_.issuerId)
        writer.name("gateway_token_reference")
        issuerIdAdapter.toJson(writer, value_.gatewayTokenReference)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ApiCreatePaymentRequest.PaymentMethod.Config)"
}

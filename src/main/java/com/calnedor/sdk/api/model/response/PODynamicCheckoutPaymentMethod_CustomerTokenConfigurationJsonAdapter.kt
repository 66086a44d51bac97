/*
 * Maps a customer token configuration to and from a JSON object with "customer_token_id" and
 * "redirect_url". The token id is mandatory and is rejected when it is null or absent. The
 * redirect URL is optional and goes into the model as null when its key does not appear. The card
 * customer token adapter asks Moshi for this type under its "card_customer_token" key.
 */
package com.calnedor.sdk.api.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

public class PODynamicCheckoutPaymentMethod_CustomerTokenConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {

    @JvmField
    val options: Options = Options.of(
        "customer_token_id",
        "redirect_url",
    )

    @JvmField
    val customerTokenIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "customerTokenId")

    @JvmField
    val redirectUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "redirectUrl")

    override fun fromJson(reader: JsonReader): Any {
        var customerTokenId: String? = null
        var redirectUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customerTokenId = customerTokenIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "customerTokenId", "customer_token_id", reader
                )
                // Unlike the token id, this value has no null check: whatever the adapter returns
                // is stored, and a missing key leaves redirectUrl null.
                1 -> redirectUrl = redirectUrlAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PODynamicCheckoutPaymentMethod.CustomerTokenConfiguration(
            customerTokenId = customerTokenId ?: throw Util.missingProperty(
                "customerTokenId", "customer_token_id", reader
            ),
            redirectUrl = redirectUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        val value_ = value as PODynamicCheckoutPaymentMethod.CustomerTokenConfiguration
        writer.beginObject()
        // Both keys are always written, so a model with no redirect URL still passes null to
        // redirectUrlAdapter.
        writer.name("customer_token_id")
        customerTokenIdAdapter.toJson(writer, value_.customerTokenId)
        writer.name("redirect_url")
        redirectUrlAdapter.toJson(writer, value_.redirectUrl)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(PODynamicCheckoutPaymentMethod.CustomerTokenConfiguration)"
}

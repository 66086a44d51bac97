/*
 * Reads and writes CreatePaymentRequest as a flat JSON object with seven snake_case keys. fromJson
 * scans keys in any order and collects each field into a local nullable variable. It then builds
 * the object, failing if a required string is absent. toJson writes all seven keys in a fixed
 * order. Three delegate adapters serve both directions: one for non-null strings, one for nullable
 * strings and one for nullable Doubles.
 */
package com.jalnerio.data.api.payment.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatePaymentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreatePaymentRequest>() {

    /**
     * Order matters: selectName returns the position in this list, so indexes 0 to 6 in fromJson
     * must match it.
     */
    private val options = JsonReader.Options.of(
        "bm_code", "cancel_url", "success_url", "channel", "promotion_code_pk", "amount_promotion", "talreria_fingerprint"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "bmCode")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "promotionCodePk")
    /**
     * javaObjectType asks for the boxed Double, so a JSON null can be represented.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "amountPromotion")

    override fun fromJson(reader: JsonReader): CreatePaymentRequest {
        var bmCode: String? = null
        var cancelUrl: String? = null
        var successUrl: String? = null
        var channel: String? = null
        var promotionCodePk: String? = null
        var amountPromotion: Double? = null
        var fingerprint: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required keys reject an explicit null immediately. The optional keys below just
                // store whatever was read, including null.
                0 -> bmCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bmCode", "bm_code", reader)
                1 -> cancelUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cancelUrl", "cancel_url", reader)
                2 -> successUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successUrl", "success_url", reader)
                3 -> channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel", reader)
                4 -> promotionCodePk = nullableStringAdapter.fromJson(reader)
                5 -> amountPromotion = nullableDoubleAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                6 -> fingerprint = nullableStringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object lacking cancel_url throws a missing-property error for cancelUrl,
        // even when every optional key is present.
        return CreatePaymentRequest(
            bmCode ?: throw Util.missingProperty("bmCode", "bm_code", reader),
            cancelUrl ?: throw Util.missingProperty("cancelUrl", "cancel_url", reader),
            successUrl ?: throw Util.missingProperty("successUrl", "success_url", reader),
            channel ?: throw Util.missingProperty("channel", "channel", reader),
            promotionCodePk,
            amountPromotion,
            fingerprint
        )
    }

    override fun toJson(writer: JsonWriter, value: CreatePaymentRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bm_code"); stringAdapter.toJson(writer, value.bmCode)
        writer.name("cancel_url"); stringAdapter.toJson(writer, value.cancelUrl)
        writer.name("success_url"); stringAdapter.toJson(writer, value.successUrl)
        writer.name("channel"); stringAdapter.toJson(writer, value.channel)
        // The optional values pass through nullable adapters, so a null here does not throw.
        writer.name("promotion_code_pk"); nullableStringAdapter.toJson(writer, value.promotionCodePk)
        writer.name("amount_promotion"); nullableDoubleAdapter.toJson(writer, value.amountPromotion)
        writer.name("talreria_fingerprint"); nullableStringAdapter.toJson(writer, value.fingerprint)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreatePaymentRequest)"
}

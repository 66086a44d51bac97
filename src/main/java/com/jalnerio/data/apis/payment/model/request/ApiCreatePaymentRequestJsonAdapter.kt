/*
 * Converts ApiCreatePaymentRequest to and from a JSON object whose keys are snake_case, except the
 * camelCase deviceId. It uses one Moshi sub-adapter per value type, and some of them serve several
 * fields. Reading collects each known key into a local nullable variable and skips unknown keys.
 * After the object is closed, it checks that the five required values arrived before building the
 * request. Writing names all nine keys in a fixed order and lets the sub-adapters handle null
 * optional values.
 */
package com.jalnerio.data.apis.payment.model.request

import api.model.SkipNullSerializationImpl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiCreatePaymentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCreatePaymentRequest>() {

    /**
     * Key order here fixes the indexes that selectName returns in fromJson, so adding or
     * reordering a key means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bm_code",
        "cancel_url",
        "success_url",
        "channel",
        "promotion_code_pk",
        "amount_promotion",
        "talreria_fingerprint",
        "payment_method",
        "deviceId",
    )

    /**
     * Non-null String adapter, shared by bm_code, cancel_url, success_url and channel for both
     * reading and writing.
     */
    private val bmCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bmCode")
    private val promotionCodePkAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "promotionCodePk")
    private val amountPromotionAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amountPromotion")
    /**
     * Resolved with the SkipNullSerializationImpl qualifier, so Moshi picks whatever adapter is
     * registered for that annotation; deviceId is read and written through it too.
     */
    private val talreriaFingerprintAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            setOf(SkipNullSerializationImpl(6)),
            "talreriaFingerprint",
        )
    private val paymentMethodAdapter: JsonAdapter<ApiCreatePaymentRequest.PaymentMethod> =
        moshi.adapter(ApiCreatePaymentRequest.PaymentMethod::class.java, emptySet(), "paymentMethod")

    /**
     * Fails with a JsonDataException naming both the Kotlin property and the JSON key when a
     * required value is null or absent.
     */
    override fun fromJson(reader: JsonReader): ApiCreatePaymentRequest? {
        reader.beginObject()

        // All locals start null so that, after the loop, null means the key never appeared; a
        // repeated key simply overwrites the earlier value.
        var bmCode: String? = null
        var cancelUrl: String? = null
        var successUrl: String? = null
        var channel: String? = null
        var promotionCodePk: String? = null
        var amountPromotion: Double? = null
        var talreriaFingerprint: String? = null
        var paymentMethod: ApiCreatePaymentRequest.PaymentMethod? = null
        var deviceId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name matched no option; both the name and its whole value,
                    // nested objects included, must be consumed to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a required key fails here, at the offending
                    // position, rather than later as a missing property.
                    bmCode = bmCodeAdapter.fromJson(reader)
                    if (bmCode == null) {
                        throw Util.unexpectedNull("bmCode", "bm_code", reader)
                    }
                }

                1 -> {
                    cancelUrl = bmCodeAdapter.fromJson(reader)
                    if (cancelUrl == null) {
                        throw Util.unexpectedNull("cancelUrl", "cancel_url", reader)
                    }
                }

                2 -> {
                    successUrl = bmCodeAdapter.fromJson(reader)
                    if (successUrl == null) {
                        throw Util.unexpectedNull("successUrl", "success_url", reader)
                    }
                }

                3 -> {
                    channel = bmCodeAdapter.fromJson(reader)
                    if (channel == null) {
                        throw Util.unexpectedNull("channel", "channel", reader)
                    }
                }

                // Optional keys accept JSON null and leave the field null, the same as when the
                // key is absent.
                4 -> promotionCodePk = promotionCodePkAdapter.fromJson(reader)
                5 -> amountPromotion = amountPromotionAdapter.fromJson(reader)
                6 -> talreriaFingerprint = talreriaFingerprintAdapter.fromJson(reader)
                7 -> {
                    paymentMethod = paymentMethodAdapter.fromJson(reader)
                    if (paymentMethod == null) {
                        throw Util.unexpectedNull("paymentMethod", "payment_method", reader)
                    }
                }

                8 -> deviceId = talreriaFingerprintAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Checks run only after endObject and in this order, so for {"cancel_url":"a"} the error
        // reports bm_code as missing, not the later ones.
        if (bmCode == null) {
            throw Util.missingProperty("bmCode", "bm_code", reader)
        }
        if (cancelUrl == null) {
            throw Util.missingProperty("cancelUrl", "cancel_url", reader)
        }
        if (successUrl == null) {
            throw Util.missingProperty("successUrl", "success_url", reader)
        }
        if (channel == null) {
            throw Util.missingProperty("channel", "channel", reader)
        }
        if (paymentMethod == null) {
            throw Util.missingProperty("paymentMethod", "payment_method", reader)
        }

        return ApiCreatePaymentRequest(
            bmCode = bmCode,
            cancelUrl = cancelUrl,
            successUrl = successUrl,
            channel = channel,
            promotionCodePk = promotionCodePk,
            amountPromotion = amountPromotion,
            talreriaFingerprint = talreriaFingerprint,
            paymentMethod = paymentMethod,
            deviceId = deviceId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCreatePaymentRequest?) {
        // Nullness of the whole request is not handled here; callers that need it wrap the adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Every key is named even when its value is null; whether a null optional appears in the
        // output depends on its sub-adapter and the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("bm_code")
        bmCodeAdapter.toJson(writer, value_.bmCode)
        writer.name("cancel_url")
        bmCodeAdapter.toJson(writer, value_.cancelUrl)
        writer.name("success_url")
        bmCodeAdapter.toJson(writer, value_.successUrl)
        writer.name("channel")
        bmCodeAdapter.toJson(writer, value_.channel)
        writer.name("promotion_code_pk")
        promotionCodePkAdapter.toJson(writer, value_.promotionCodePk)
        writer.name("amount_promotion")
        amountPromotionAdapter.toJson(writer, value_.amountPromotion)
        writer.name("talreria_fingerprint")
        talreriaFingerprintAdapter.toJson(writer, value_.talreriaFingerprint)
        writer.name("payment_method")
        paymentMethodAdapter.toJson(writer, value_.paymentMethod)
        writer.name("deviceId")
        talreriaFingerprintAdapter.toJson(writer, value_.deviceId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiCreatePaymentRequest)"
}

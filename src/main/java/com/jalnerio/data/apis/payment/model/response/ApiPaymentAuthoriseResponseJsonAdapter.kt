/*
 * Reads and writes ApiPaymentAuthoriseResponse JSON with the keys issuer_url, paymentData,
 * redirect_3d and success. fromJson records in a bit mask which of the four keys appeared. When
 * all four are present it calls the constructor directly. Otherwise it finds, by reflection, the
 * constructor Kotlin provides for default arguments, so each missing property takes its declared
 * default. That constructor is cached in constructorRef and reused on later calls. toJson writes
 * the four keys in a fixed order.
 */
package com.jalnerio.data.apis.payment.model.response

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class ApiPaymentAuthoriseResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPaymentAuthoriseResponse>() {

    private val options = Options.of("issuer_url", "paymentData", "redirect_3d", "success")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "issuerUrl")
    /**
     * The same Boolean adapter serves both flags; fromJson treats a JSON null for either flag as
     * an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "redirect3d")

    @Volatile
    private var constructorRef: Constructor<ApiPaymentAuthoriseResponse>? = null

    override fun fromJson(reader: JsonReader): ApiPaymentAuthoriseResponse {
        var issuerUrl: String? = null
        var paymentData: String? = null
        var redirect3d = false
        var success = false
        // All bits start set, and each key that is read clears its own bit: bit 0 is issuer_url,
        // bit 1 paymentData, bit 2 redirect_3d and bit 3 success. For example, JSON holding only
        // success leaves 0xfffffff7.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The two string fields accept JSON null, unlike the flags, but their bit is
                    // still cleared because the key was present.
                    issuerUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    paymentData = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    redirect3d = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "redirect3d",
                        "redirect_3d",
                        reader
                    )
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "success",
                        "success",
                        reader
                    )
                    mask = mask and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key and its value are consumed without touching the mask.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits were cleared, so every key was present and no
        // defaults are needed.
        return if (mask == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            ApiPaymentAuthoriseResponse(
                issuerUrl = issuerUrl,
                paymentData = paymentData,
                redirect3d = redirect3d,
                success = success
            )
        } else {
            // Its parameters are the four values, an int mask and a marker. Each set bit in the
            // mask makes that parameter use its declared default. With mask 0xfffffff7, issuerUrl,
            // paymentData and redirect3d become null, null and false.
            val localConstructor: Constructor<ApiPaymentAuthoriseResponse> = this.constructorRef
                ?: ApiPaymentAuthoriseResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                issuerUrl,
                paymentData,
                redirect3d,
                success,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiPaymentAuthoriseResponse?
    ) {
        // A null value throws here; wrap the adapter with nullSafe() to write nulls.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("issuer_url")
        nullableStringAdapter.toJson(writer, value.issuerUrl)
        writer.name("paymentData")
        nullableStringAdapter.toJson(writer, value.paymentData)
        writer.name("redirect_3d")
        booleanAdapter.toJson(writer, value.redirect3d)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiPaymentAuthoriseResponse)"
}

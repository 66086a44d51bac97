/*
 * Converts ApiPrice to and from JSON in which both members are optional. While reading, mask0
 * records which members were present. When both were, the primary constructor is called; otherwise
 * Kotlin's default-argument constructor is looked up once, cached in constructorRef, and called so
 * that absent members take their declared defaults.
 */
package com.jalnerio.data.api.common.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiPriceJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPrice>() {

    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

    private val amountAdapter = moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "amount")

    private val currencyAdapter = moshi.adapter<String>(String::class.java, emptySet(), "currency")

    override fun toString(): String = "GeneratedJsonAdapter(ApiPrice)"

    override fun fromJson(reader: JsonReader): ApiPrice {
        var amount: Double? = 0.0
        var currency: String? = null
        // All bits start set, and reading a member clears its bit (amount is bit 0, currency is
        // bit 1), so -4 means both were read and -2 means only amount was.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount", "amount", reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // There is no null check here because currency is nullable, so an explicit
                    // JSON null stays null instead of being replaced by the default.
                    currency = currencyAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -4) {
            ApiPrice(
                amount = amount!!,
                currency = currency
            )
        } else {
            val localConstructor: Constructor<ApiPrice> = this.constructorRef ?: ApiPrice::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // For example {"amount":5} leaves mask0 at -2, so bit 1 tells this constructor to use
            // currency's default "", and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                amount,
                currency,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiPrice?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("currency")
        currencyAdapter.toJson(writer, value.currency)
        writer.endObject()
    }

    /**
     * Volatile so the cached constructor is visible across threads; a race between first calls
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiPrice>? = null
}

/*
 * Converts ApiPrice to and from JSON while honouring the Kotlin defaults of both fields. fromJson
 * clears one bit of a mask for each field it reads. If both were read, it calls the constructor
 * directly. Otherwise it passes the mask to the Kotlin defaults constructor, whose set bits mean
 * "use the default". That constructor is found by reflection on first need and cached.
 */
package com.jalnerio.data.apis.core.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPrice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(
        Double::class.javaPrimitiveType!!, emptySet(),
        "amount"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "currency"
    )

    /**
     * Volatile so a constructor cached by one thread is visible to the others; concurrent first
     * calls may each look it up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<ApiPrice>? = null

    public override fun fromJson(reader: JsonReader): ApiPrice {
        var amount: Double? = 0.0
        var currency: String? = null
        // All bits start set; bit 0 tracks amount and bit 1 tracks currency.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("amount",
                        "amount", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // A JSON null is accepted here because currency is nullable, and it still
                    // counts as set, so the empty-string default is not applied.
                    currency = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared. Example: reading only "amount" leaves the
        // mask at -2, with bit 1 still set, so the reflective path gives currency its default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
          return ApiPrice(
                amount = amount!!,
                    currency = currency,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            return (this.constructorRef ?:
              ApiPrice::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                  String::class.java, Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
                        amount,
                        currency,
                        mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: ApiPrice?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.endObject()
    }

    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ApiPrice").append(')')
    }
}

/*
 * Reads and writes Wallet as a JSON object with keys iban and bic, and skips any other key.
 * fromJson records in a bitmask which keys appeared. When both appeared it calls the plain
 * constructor; otherwise it calls the Kotlin default-arguments constructor so that absent keys
 * keep their defaults. toJson writes both keys in a fixed order, and one String adapter from Moshi
 * serves both fields.
 */
package com.jalnerio.data.api.customer.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as JsonOutput
import com.squareup.moshi.internal.Util as AdapterUtils
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class WalletJsonAdapter(moshi: Moshi) : JsonAdapter<Wallet>() {
    private val options: JsonReader.Options = JsonReader.Options.of("iban", "bic")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "iban"
    )

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; two threads that
     * miss the cache at the same moment may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<Wallet>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Wallet)"
    }

    override fun fromJson(reader: JsonReader): Wallet {
        reader.beginObject()
        var iban: String? = null
        var bic: String? = null
        // Starts with every bit set: bit 0 is cleared when iban is read and bit 1 when bic is
        // read, so a bit still set marks a field left to its default. A repeated key overwrites
        // the earlier value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    iban = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    bic = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, meaning both keys were seen. With only iban present,
        // mask0 is -3 and bic falls back to its default of null.
        return if (mask0 == -4) {
            Wallet(
                iban = iban,
                bic = bic
            )
        } else {
            // Defaults are applied through the synthetic constructor, looked up once and cached
            val Constructor = this.constructorRef ?: Wallet::class.java.getDeclaredConstructor(kotlin.String::class.java,
                    kotlin.String::class.java, Int::class.javaPrimitiveType, AdapterUtils.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            Constructor.newInstance(
                iban,
                bic,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonOutput, value_: Wallet?) {
        // A null Wallet is refused here; wrapping the adapter with nullSafe() handles null before
        // this point.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iban")
        stringAdapter.toJson(writer, value_.iban)
        writer.name("bic")
        stringAdapter.toJson(writer, value_.bic)
        writer.endObject()
    }
}

/*
 * Reads and writes WebUrlsLocal as a JSON object with six string keys. fromJson matches keys
 * against namedConsume, reads values with stringAdapter, skips unknown keys and clears one bit of
 * mask0 for each key read. If all six keys appeared it calls the primary constructor directly.
 * Otherwise it calls the synthetic defaults constructor, found once by reflection and kept in
 * constructorRef, so absent keys become the class defaults. toJson always writes all six keys in a
 * fixed order.
 */
package com.jalnerio.data.local.markets.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [WebUrlsLocal].
 */
@Suppress("unused")
class WebUrlsLocalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebUrlsLocal>() {

    /**
     * Volatile so the cached constructor is visible across threads; a race only repeats the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WebUrlsLocal>? = null

    /**
     * Index n from selectName matches bit n of mask0, so this list, the when branches and the bit
     * values must stay in the same order.
     */
    private val namedConsume =
        JsonReader.Options.of(
            "buybackConsolesUrl",
            "buybackAirpodsUrl",
            "customerSupportUrl",
            "referFriendPath",
            "gdprDocumentUrl",
            "rendaViaUrl"
        )
    /**
     * One adapter handles all six string fields.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "buybackConsolesUrl")

    override fun fromJson(reader: JsonReader): WebUrlsLocal {
        reader.beginObject()
        // Bit n is cleared once the n-th field has been read
        var mask0 = -1
        // These locals start as null and stay null only while their bit in mask0 is still set.
        var buybackConsolesUrl: String? = null
        var buybackAirpodsUrl: String? = null
        var customerSupportUrl: String? = null
        var referFriendPath: String? = null
        var gdprDocumentUrl: String? = null
        var rendaViaUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(namedConsume)) {
                0 -> {
                    // A JSON null throws instead of falling back to the empty default, so an
                    // explicit null is treated differently from a missing key.
                    buybackConsolesUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("buybackConsolesUrl", "buybackConsolesUrl", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    buybackAirpodsUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("buybackAirpodsUrl", "buybackAirpodsUrl", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    customerSupportUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customerSupportUrl", "customerSupportUrl", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    referFriendPath = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("referFriendPath", "referFriendPath", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    gdprDocumentUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gdprDocumentUrl", "gdprDocumentUrl", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    rendaViaUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rendaViaUrl", "rendaViaUrl", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Keys outside namedConsume are dropped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Six cleared low bits give -64. If, say, rendaViaUrl was missing, bit 0x20 stays set and
        // mask0 is -32, so the defaults path runs instead.
        if (mask0 == -64) {
            // Every bit is cleared here, so each local was assigned a non-null value and these
            // casts hold.
            return WebUrlsLocal(
                buybackConsolesUrl = buybackConsolesUrl as String,
                buybackAirpodsUrl = buybackAirpodsUrl as String,
                customerSupportUrl = customerSupportUrl as String,
                referFriendPath = referFriendPath as String,
                gdprDocumentUrl = gdprDocumentUrl as String,
                rendaViaUrl = rendaViaUrl as String
            )
        }
        // Some fields were absent: the synthetic defaults constructor fills them in
        val localConstructor = constructorRef
            ?: WebUrlsLocal::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Absent strings are passed as null, and the bits still set in mask0 make the synthetic
        // constructor replace them with empty strings; the final null fills its marker parameter.
        return localConstructor.newInstance(
            buybackConsolesUrl,
            buybackAirpodsUrl,
            customerSupportUrl,
            referFriendPath,
            gdprDocumentUrl,
            rendaViaUrl,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: WebUrlsLocal?) {
        // Only non-null values are written; nullSafe() is needed for nullable output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("buybackConsolesUrl")
        stringAdapter.toJson(writer, value.buybackConsolesUrl)
        writer.name("buybackAirpodsUrl")
        stringAdapter.toJson(writer, value.buybackAirpodsUrl)
        writer.name("customerSupportUrl")
        stringAdapter.toJson(writer, value.customerSupportUrl)
        writer.name("referFriendPath")
        stringAdapter.toJson(writer, value.referFriendPath)
        writer.name("gdprDocumentUrl")
        stringAdapter.toJson(writer, value.gdprDocumentUrl)
        writer.name("rendaViaUrl")
        stringAdapter.toJson(writer, value.rendaViaUrl)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WebUrlsLocal)"
    }
}

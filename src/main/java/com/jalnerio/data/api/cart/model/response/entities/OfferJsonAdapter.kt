/*
 * Reads and writes Offer JSON for Moshi. fromJson walks the object once and decodes each known key
 * with a cached adapter. For each defaulted field it finds, it clears a bit in mask0. It then
 * calls either the plain constructor or the Kotlin defaults constructor, which is found by
 * reflection once and kept in constructorRef, so absent fields get their declared defaults. toJson
 * writes all three keys in declaration order.
 */
package com.jalnerio.data.api.cart.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
@SuppressWarnings("ALL")
class OfferJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Offer>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price", "title", "sourcing_listing")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "price")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "sourcingListingId")

    /**
     * Resolved lazily on first use; if two threads race, both may look it up, and either result is
     * the same constructor.
     */
    @Volatile private var constructorRef: Constructor<Offer>? = null

    override fun fromJson(reader: JsonReader): Offer {
        // Each cleared bit in mask0 marks a defaulted parameter that was read from JSON
        var mask0 = -1
        var price: Double? = 0.0
        var title: String? = null
        var sourcingListingId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    // A JSON null for price is rejected instead of falling back to 0.0, and bit 0
                    // is cleared only after a value is decoded.
                    price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // sourcing_listing has no default, so it clears no bit, and its absence is
                    // reported after the loop by missingProperty.
                    sourcingListingId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourcingListingId", "sourcing_listing", reader)
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both price and title were present. Example:
        // JSON holding only sourcing_listing leaves mask0 at -1, so the else branch runs and the
        // constructor fills price and title from their defaults.
        if (mask0 == -4) {
            return Offer(
                price = price!!,
                title = title as String,
                sourcingListingId = sourcingListingId ?: throw Util.missingProperty("sourcingListingId", "sourcing_listing", reader),
            )
        } else {
            val localConstructor: Constructor<Offer> = constructorRef ?: Offer::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(price, title, sourcingListingId ?: throw Util.missingProperty("sourcingListingId", "sourcing_listing", reader), mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Offer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("sourcing_listing")
        longAdapter.toJson(writer, value_.sourcingListingId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Offer)"
}

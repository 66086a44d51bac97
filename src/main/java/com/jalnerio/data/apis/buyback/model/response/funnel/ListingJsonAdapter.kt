/*
 * Maps Listing to and from JSON through Moshi's streaming API, passing the nested price object to
 * the adapter Moshi supplies for Price. Values are collected in nullable locals while keys are
 * read in any order. The Listing is built only after the object closes and all three keys are
 * confirmed present.
 */
package com.jalnerio.data.apis.buyback.model.response.funnel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ListingJsonAdapter(moshi: Moshi) : JsonAdapter<Listing>() {
    /**
     * The index order here drives the when branches: listingId is 0, listingPublicId is 1 and
     * price is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("listingId", "listingPublicId", "price")

    /**
     * This adapter is shared by both string identifiers; the listingId argument only labels lookup
     * errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "listingId"
    )

    /**
     * Parsing of the price object is done entirely by this delegate, which reads the nested object
     * in place on the same reader.
     */
    private val priceAdapter: JsonAdapter<Price> = moshi.adapter<Price>(
        Price::class.java,
        emptySet(),
        "price"
    )

    /**
     * A repeated key overwrites the earlier value, and an explicit JSON null for any of the three
     * keys fails immediately.
     */
    override fun fromJson(reader: JsonReader): Listing {
        var listingId: String? = null
        var listingPublicId: String? = null
        var price: Price? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    listingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "listingId", "listingId", reader
                    )
                }
                1 -> {
                    listingPublicId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "listingPublicId", "listingPublicId", reader
                    )
                }
                2 -> {
                    // A JSON null price fails here, whereas a malformed price object fails inside
                    // priceAdapter.
                    price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "price", "price", reader
                    )
                }
                -1 -> {
                    // Unknown keys at this level are skipped together with their values, however
                    // deeply those values nest.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If listingPublicId is absent but the other two keys are present, this throws
        // missingProperty for listingPublicId after the whole object has been consumed.
        return Listing(
            listingId = listingId ?: throw Util.missingProperty("listingId", "listingId", reader),
            listingPublicId = listingPublicId ?: throw Util.missingProperty("listingPublicId", "listingPublicId", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader)
        )
    }

    /**
     * Writes all three keys in a fixed order. A null argument throws instead of producing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: Listing?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("listingId")
        stringAdapter.toJson(writer, value.listingId)
        writer.name("listingPublicId")
        stringAdapter.toJson(writer, value.listingPublicId)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.endObject()
    }

    /**
     * 29 is the exact length of the text built here.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Listing").append(')')
    }
}

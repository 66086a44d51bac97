/*
 * Converts a Swap to and from a JSON object with a single optional "offer" key, passing the nested
 * object to Moshi's Offer adapter. The offer has no null check, so both a missing key and an
 * explicit null give Swap(null), and unknown keys are skipped.
 */
package com.jalnerio.data.api.cart.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class SwapJsonAdapter(moshi: Moshi) : JsonAdapter<Swap>() {
    private val options: JsonReader.Options = JsonReader.Options.of("offer")
    private val offerAdapter: JsonAdapter<Offer> = moshi.adapter(Offer::class.java, emptySet(),
        "offer")

    override fun fromJson(reader: JsonReader): Swap {
        var offer: Offer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> offer = offerAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Swap(offer)
    }

    override fun toJson(writer: JsonWriter, value: Swap?) {
        if (value == null) {
            // Only the Swap itself must be non-null; a null offer is passed on to offerAdapter
            // unchanged.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offer")
        offerAdapter.toJson(writer, value.offer)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Swap")
            append(')')
        }
}

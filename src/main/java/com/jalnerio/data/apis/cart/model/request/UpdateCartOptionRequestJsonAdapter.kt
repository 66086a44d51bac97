/*
 * Converts UpdateCartOptionRequest to and from a JSON object with keys listing_id, option_id and
 * option_type, each handled by an adapter fetched from Moshi once at construction. No property has
 * a default, so fromJson needs no presence mask or reflected constructor. It collects the three
 * values and calls the primary constructor directly.
 */
package com.jalnerio.data.apis.cart.model.request

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import app.orders2.FulfilmentType

class UpdateCartOptionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCartOptionRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "listing_id",
            "option_id",
            "option_type",
        )

    private val listingIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "listingId")

    private val optionIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "optionId")

    private val optionTypeAdapter: JsonAdapter<FulfilmentType> =
        moshi.adapter(FulfilmentType::class.java, emptySet(), "optionType")

    override fun toString(): String {
        return buildString(45) { append("GeneratedJsonAdapter(UpdateCartOptionRequest)") }
    }

    override fun fromJson(reader: JsonReader): UpdateCartOptionRequest {
        reader.beginObject()

        var listingId: Long? = null
        var optionId: String? = null
        var optionType: FulfilmentType? = null
        while (reader.hasNext()) {
            // Indexes 0 to 2 follow the key order in options; -1 marks an unrecognized key, which
            // is skipped with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for any of the three keys throws at once instead of
                    // being reported later as missing.
                    listingId = listingIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "listingId",
                        "listing_id",
                        reader,
                    )
                }

                1 -> {
                    optionId = optionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "optionId",
                        "option_id",
                        reader,
                    )
                }

                2 -> {
                    optionType = optionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "optionType",
                        "option_type",
                        reader,
                    )
                }
            }
        }
        reader.endObject()

        // Each absent key throws missingProperty with the Kotlin name and then the JSON key, for
        // example optionId and option_id. Arguments are checked in order, so the first missing one
        // is reported.
        return UpdateCartOptionRequest(
            listingId = listingId ?: throw Util.missingProperty("listingId", "listing_id", reader),
            optionId = optionId ?: throw Util.missingProperty("optionId", "option_id", reader),
            optionType = optionType ?: throw Util.missingProperty("optionType", "option_type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCartOptionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order they are read, with no per-field null check because every
        // property is non-null.
        writer.beginObject()
        writer.name("listing_id")
        listingIdAdapter.toJson(writer, value_.listingId)
        writer.name("option_id")
        optionIdAdapter.toJson(writer, value_.optionId)
        writer.name("option_type")
        optionTypeAdapter.toJson(writer, value_.optionType)
        writer.endObject()
    }
}

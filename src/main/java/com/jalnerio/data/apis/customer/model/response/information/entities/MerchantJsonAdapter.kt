/*
 * Converts Merchant to and from a JSON object with merchantId and name. It reads the keys in any
 * order and skips unknown ones, then builds the Merchant only after both required values have been
 * seen. A single String adapter handles both fields.
 */
package com.jalnerio.data.apis.customer.model.response.information.entities

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class MerchantJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Merchant>() {
    private val options: Options = Options.of("merchantId", "name")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): Merchant {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either key throws immediately; a repeated key keeps its
                // last value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "merchantId",
                        reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                )
                -1 -> {
                    // For -1 the unknown name is still unread, so it and its value are skipped
                    // together.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent merchantId or name throws here, after endObject, with an error naming both the
        // property and the JSON key.
        return Merchant(
                id = id ?: throw Util.missingProperty("id", "merchantId", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Merchant?
    ) {
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("merchantId")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * Capacity 30 is the label's length: 21 prefix characters, 8 for Merchant and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(Merchant)") }
}

/*
 * Reads and writes ApiBuyBackCustomerAddressId as a JSON object with id and public_id keys, using
 * a Long adapter and a String adapter taken from Moshi at construction. fromJson collects both
 * values while scanning keys in any order and builds the object once the JSON object ends. toJson
 * writes id, then public_id.
 */
package com.jalnerio.data.apis.buyback.model.response.questions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class ApiBuyBackCustomerAddressIdJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiBuyBackCustomerAddressId>() {

    /**
     * Position in this table is the index selectName returns: 0 for id, 1 for public_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "public_id")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(java.lang.Long.TYPE, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "publicId")

    override fun fromJson(reader: JsonReader): ApiBuyBackCustomerAddressId {
        // Locals start null so that a key absent from the JSON can be told apart from one that was
        // read.
        var id: Long? = null
        var publicId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this@ApiBuyBackCustomerAddressIdJsonAdapter.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    id = this@ApiBuyBackCustomerAddressIdJsonAdapter.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    publicId =
                        this@ApiBuyBackCustomerAddressIdJsonAdapter.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("publicId", "public_id", reader)
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value is used, because each branch simply overwrites
        // its local.
        return ApiBuyBackCustomerAddressId(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            publicId = publicId ?: throw Util.missingProperty("publicId", "public_id", reader)
        )
    }

    /**
     * The parameter named id holds the whole object, so id.id is its numeric field.
     */
    override fun toJson(writer: JsonWriter, id: ApiBuyBackCustomerAddressId?) {
        if (id == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        this@ApiBuyBackCustomerAddressIdJsonAdapter.longAdapter.toJson(writer, id.id)
        writer.name("public_id")
        this@ApiBuyBackCustomerAddressIdJsonAdapter.stringAdapter.toJson(writer, id.publicId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiBuyBackCustomerAddressId)"
}

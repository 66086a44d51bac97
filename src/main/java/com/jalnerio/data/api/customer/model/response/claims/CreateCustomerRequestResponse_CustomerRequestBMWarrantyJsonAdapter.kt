/*
 * Reads and writes CustomerRequestBMWarranty, which carries no fields, as a bare JSON object.
 * Reading consumes and discards every member, and writing emits an empty object. The claimKind
 * label that selects this subtype is read and written by the polymorphic factory in
 * CreateCustomerRequestResponse.
 */
package com.jalnerio.data.api.customer.model.response.claims

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class CreateCustomerRequestResponse_CustomerRequestBMWarrantyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateCustomerRequestResponse.CustomerRequestBMWarranty>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): CreateCustomerRequestResponse.CustomerRequestBMWarranty {
        reader.beginObject()
        while (reader.hasNext()) {
            // The options list is empty, so every name gets -1 and is skipped together with its
            // value, including the claimKind label still present in the object.
            if (reader.selectName(options) == -1) {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return CreateCustomerRequestResponse.CustomerRequestBMWarranty()
    }

    override fun toJson(
        writer: JsonWriter,
        value: CreateCustomerRequestResponse.CustomerRequestBMWarranty?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter")
        append('(')
        append("CreateCustomerRequestResponse.CustomerRequestBMWarranty")
        append(')')
    }
}

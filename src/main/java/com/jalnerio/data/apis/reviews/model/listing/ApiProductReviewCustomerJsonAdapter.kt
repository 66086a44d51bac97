/*
 * Converts a review's customer object to and from JSON with Moshi. It reads the firstName and
 * lastName keys through one shared string adapter and skips every other key. fromJson collects
 * each value into a local and builds the object after the reader leaves the object, while toJson
 * writes both names in a fixed order.
 */
package com.jalnerio.data.apis.reviews.model.listing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiProductReviewCustomerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiProductReviewCustomer>() {
    /**
     * selectName returns the index in this list, so 0 is firstName and 1 is lastName, and the when
     * branches below must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "firstName")

    override fun fromJson(reader: JsonReader): ApiProductReviewCustomer {
        var firstName: String? = null
        var lastName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> firstName = this.stringAdapter.fromJson(reader)
                1 -> lastName = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming an unmatched name, so the name is
                    // skipped before its value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiProductReviewCustomer(
            firstName,
            lastName
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiProductReviewCustomer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        this.stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        this.stringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiProductReviewCustomer)"
}

/*
 * Reads and writes ApiProductReviewCustomer as a JSON object with two string fields. Keys are
 * matched by position in a fixed options table, and each value goes through one shared String
 * adapter.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
internal class ApiProductReviewCustomerJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProductReviewCustomer>() {

    /**
     * Index order here sets the branch numbers in fromJson: 0 is firstName and 1 is lastName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun fromJson(reader: JsonReader): ApiProductReviewCustomer {
        // Both start null and stay null when their key is absent, since the constructor accepts
        // nulls.
        var firstName: String? = null
        var lastName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys make selectName return -1 and are skipped along with their
                    // value, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiProductReviewCustomer(
            firstName = firstName,
            lastName = lastName,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiProductReviewCustomer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiProductReviewCustomer)"
}

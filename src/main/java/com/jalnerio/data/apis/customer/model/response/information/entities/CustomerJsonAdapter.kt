/*
 * Converts Customer to and from a JSON object keyed customerId, firstName and lastName. fromJson
 * accepts the keys in any order, keeps each in a nullable local, and constructs the Customer only
 * once all three have been seen. toJson always writes them in that fixed order. One String adapter
 * serves both name fields.
 */
package com.jalnerio.data.apis.customer.model.response.information.entities

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class CustomerJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Customer>() {
    /**
     * Positions 0, 1 and 2 are the values selectName returns, so they must stay aligned with the
     * when branches below.
     */
    private val options: Options = Options.of("customerId", "firstName", "lastName")
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "firstName")

    /**
     * Example: {"lastName":"B","customerId":7,"firstName":"A"} fills the locals in reading order
     * and yields Customer(7, "A", "B"). An extra key such as age is skipped.
     */
    override fun fromJson(reader: JsonReader): Customer {
        reader.beginObject()
        var customerId: Long? = null
        var firstName: String? = null
        var lastName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A value that is present but null throws immediately, whereas an absent key is
                // only caught after the object closes.
                0 -> customerId =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "id",
                                "customerId",
                                reader
                        )
                1 -> firstName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "firstName",
                                "firstName",
                                reader
                        )
                2 -> lastName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "lastName",
                                "lastName",
                                reader
                        )
                -1 -> {
                    // Skips an unrecognised key and its value, both of which selectName left
                    // unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key missing from the object throws a missing-property error that names the Kotlin
        // property and its JSON key.
        return Customer(
                id = customerId ?: throw Util.missingProperty(
                        "id",
                        "customerId",
                        reader
                ),
                firstName = firstName ?: throw Util.missingProperty(
                        "firstName",
                        "firstName",
                        reader
                ),
                lastName = lastName ?: throw Util.missingProperty(
                        "lastName",
                        "lastName",
                        reader
                )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Customer?
    ) {
        // Null is refused here; nullSafe() supplies null handling.
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("customerId")
        longAdapter.toJson(writer, value.id)
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.endObject()
    }

    /**
     * Capacity 30 matches the label: 21 characters of prefix, 8 for Customer and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(Customer)") }
}

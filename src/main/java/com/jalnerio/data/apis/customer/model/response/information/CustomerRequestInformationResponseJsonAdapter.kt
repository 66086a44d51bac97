/*
 * Reads and writes CustomerRequestInformationResponse as a JSON object with the keys customer,
 * customerRequestId and merchant. Each nested value goes through an adapter taken from the Moshi
 * instance at construction. fromJson accepts the keys in any order and gathers them into nullable
 * locals, then builds the object only after the closing brace, failing if any key was absent.
 * toJson writes the three keys in a fixed order.
 */
package com.jalnerio.data.apis.customer.model.response.information

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.jalnerio.data.apis.customer.model.response.information.entities.Customer
import com.jalnerio.data.apis.customer.model.response.information.entities.Merchant

class CustomerRequestInformationResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CustomerRequestInformationResponse>() {
    /**
     * selectName returns the index of the matching key, so positions 0, 1 and 2 must stay aligned
     * with the when branches in fromJson.
     */
    private val options: Options = Options.of("customer", "customerRequestId", "merchant")
    private val customerAdapter: JsonAdapter<Customer> =
            moshi.adapter(Customer::class.java, emptySet(), "customer")
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "id")
    private val merchantAdapter: JsonAdapter<Merchant> =
            moshi.adapter(Merchant::class.java, emptySet(), "merchant")

    override fun fromJson(reader: JsonReader): CustomerRequestInformationResponse {
        reader.beginObject()
        var customer: Customer? = null
        var id: Long? = null
        var merchant: Merchant? = null
        while (reader.hasNext()) {
            // An explicit JSON null for a known key throws at once, naming both the Kotlin
            // property and the JSON key. A repeated key overwrites the earlier value, so the last
            // one wins.
            when (reader.selectName(options)) {
                0 -> customer =
                        customerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "customer",
                                "customer",
                                reader
                        )
                1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "customerRequestId",
                        reader
                )
                2 -> merchant =
                        merchantAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "merchant",
                                "merchant",
                                reader
                        )
                -1 -> {
                    // When selectName returns -1 it leaves the unknown key unconsumed, so both its
                    // name and its whole value, nested or not, are skipped and extra fields pass
                    // through.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws a missing-property error.
        // For example, a body with only customer and merchant fails on id.
        return CustomerRequestInformationResponse(
                customer = customer ?: throw Util.missingProperty(
                        "customer",
                        "customer",
                        reader
                ),
                id = id ?: throw Util.missingProperty(
                        "id",
                        "customerRequestId",
                        reader
                ),
                merchant = merchant ?: throw Util.missingProperty(
                        "merchant",
                        "merchant",
                        reader
                )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CustomerRequestInformationResponse?
    ) {
        // A null top-level value is rejected here; callers that want null written must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("customer")
        customerAdapter.toJson(writer, value.customer)
        writer.name("customerRequestId")
        longAdapter.toJson(writer, value.id)
        writer.name("merchant")
        merchantAdapter.toJson(writer, value.merchant)
        writer.endObject()
    }

    /**
     * Capacity 56 is exactly the label's length: 21 characters for the prefix with its opening
     * parenthesis, 34 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
            buildString(56) { append("GeneratedJsonAdapter(CustomerRequestInformationResponse)") }
}

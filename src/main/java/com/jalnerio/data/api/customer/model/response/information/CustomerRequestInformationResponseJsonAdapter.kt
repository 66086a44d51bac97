/*
 * Reads and writes CustomerRequestInformationResponse as a JSON object with the keys customer,
 * customerRequestId and merchant. The nested customer and merchant objects go to adapters for
 * Customer and Merchant, which Moshi supplies when this adapter is built. The request id goes
 * through a Long adapter. fromJson fills nullable locals as keys arrive and skips unknown keys. It
 * builds the response only after the closing brace and fails if any key is missing or null. toJson
 * writes the three keys in a fixed order.
 */
package com.jalnerio.data.api.customer.model.response.information

import com.jalnerio.data.api.customer.model.response.information.entities.Customer
import com.jalnerio.data.api.customer.model.response.information.entities.Merchant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CustomerRequestInformationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerRequestInformationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "customer",
        "customerRequestId",
        "merchant",
    )

    /**
     * These adapters are looked up in the constructor, so Moshi must be able to supply adapters
     * for Customer and Merchant when this one is created, not when it is first used.
     */
    private val customerAdapter: JsonAdapter<Customer> = moshi.adapter(
        Customer::class.java,
        emptySet(),
        "customer",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id",
    )

    private val merchantAdapter: JsonAdapter<Merchant> = moshi.adapter(
        Merchant::class.java,
        emptySet(),
        "merchant",
    )

    override fun fromJson(reader: JsonReader): CustomerRequestInformationResponse {
        var customer: Customer? = null
        var customerRequestId: Long? = null
        var merchant: Merchant? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customer = customerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "customer",
                    "customer",
                    reader,
                )
                // The local is named after the JSON key, while errors report id as the property
                // and customerRequestId as the JSON name.
                1 -> customerRequestId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "customerRequestId",
                    reader,
                )
                // If merchantAdapter returns null, the read stops here with unexpectedNull for
                // merchant instead of leaving the field empty until the final check.
                2 -> merchant = merchantAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "merchant",
                    "merchant",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CustomerRequestInformationResponse(
            customer = customer ?: throw Util.missingProperty("customer", "customer", reader),
            id = customerRequestId ?: throw Util.missingProperty("id", "customerRequestId", reader),
            merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomerRequestInformationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CustomerRequestInformationResponse").append(')')
    }
}

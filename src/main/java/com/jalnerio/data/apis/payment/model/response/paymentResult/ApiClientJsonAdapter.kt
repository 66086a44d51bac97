/*
 * Converts ApiClient to and from a JSON object. At construction the given Moshi supplies one
 * adapter per address type. fromJson streams the names, matches each by its index in the options
 * table and passes its value to that adapter. toJson writes both names back in a fixed order.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.jalnerio.data.apis.core.model.address.BillingAddress
import com.jalnerio.data.apis.core.model.address.ShippingAddress

class ApiClientJsonAdapter(moshi: Moshi) : JsonAdapter<ApiClient>() {

    /**
     * Capacity 31 is the exact length of the returned text: 21 characters of prefix, 9 of class
     * name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(ApiClient)") }

    /**
     * The order here fixes the indexes selectName returns, so billingAddress is 0 and
     * shippingAddress is 1, matching the when branches below.
     */
    private val options = JsonReader.Options.of(
        "billingAddress",
        "shippingAddress")

    private val billingAddressAdapter: JsonAdapter<BillingAddress?> = moshi.adapter(
        BillingAddress::class.java,
        emptySet(),
        "billingAddress")
    private val shippingAddressAdapter: JsonAdapter<ShippingAddress?> = moshi.adapter(
        ShippingAddress::class.java,
        emptySet(),
        "shippingAddress")

    override fun fromJson(reader: JsonReader): ApiClient {
        var billingAddress: BillingAddress? = null
        var shippingAddress: ShippingAddress? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, and a name never seen leaves its field
            // null.
            when (reader.selectName(options)) {
                0 -> billingAddress = billingAddressAdapter.fromJson(reader)

                1 -> shippingAddress = shippingAddressAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiClient(
            billingAddress, shippingAddress)
    }

    override fun toJson(writer: JsonWriter, value: ApiClient?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billingAddress")
        billingAddressAdapter.toJson(writer, value.billingAddress)
        writer.name("shippingAddress")
        shippingAddressAdapter.toJson(writer, value.shippingAddress)
        writer.endObject()
    }
}

/*
 * Reads and writes ApiInsurancePolicy as a JSON object whose five fields are all required.
 * fromJson keeps each field in a nullable local and reads values in any order through adapters
 * built from the given Moshi. It rejects a present null at once. After endObject it rejects any
 * field that never appeared, checking in declaration order, so only the first absent one is named.
 * toJson writes the five names in declaration order.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import com.jalnerio.data.apis.core.model.ApiPrice

class ApiInsurancePolicyJsonAdapter(moshi: Moshi) : JsonAdapter<ApiInsurancePolicy>() {

    /**
     * Capacity 40 is 21 prefix characters, 18 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(ApiInsurancePolicy)") }

    /**
     * The index order here must stay aligned with the when branches: id 0, partnerName 1,
     * offerTitle 2, price 3, isMonthly 4. Unknown names give -1.
     */
    private val options = JsonReader.Options.of(
        "id",
        "partnerName",
        "offerTitle",
        "price",
        "isMonthly")

    /**
     * Long::class.javaPrimitiveType is the primitive long class and is never null for Long, so the
     * !! does not throw here. The same holds for Boolean below.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "id")
    private val partnerNameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "partnerName")
    private val priceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(
        ApiPrice::class.java,
        emptySet(),
        "price")
    private val isMonthlyAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isMonthly")

    override fun fromJson(reader: JsonReader): ApiInsurancePolicy {
        // Null here means the key has not yet been seen. The checks after the loop turn a missing
        // key into an error instead of a default.
        var id: Long? = null
        var partnerName: String? = null
        var offerTitle: String? = null
        var price: ApiPrice? = null
        var isMonthly: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    partnerName = partnerNameAdapter.fromJson(reader)
                    if (partnerName == null) {
                        throw Util.unexpectedNull("partnerName", "partnerName", reader)
                    }
                }

                2 -> {
                    // offerTitle reuses the String adapter declared for partnerName, because both
                    // are non-null strings.
                    offerTitle = partnerNameAdapter.fromJson(reader)
                    if (offerTitle == null) {
                        throw Util.unexpectedNull("offerTitle", "offerTitle", reader)
                    }
                }

                3 -> {
                    price = priceAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }

                4 -> {
                    isMonthly = isMonthlyAdapter.fromJson(reader)
                    if (isMonthly == null) {
                        throw Util.unexpectedNull("isMonthly", "isMonthly", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping keeps the reader aligned on the next name, so extra response fields
                    // do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with only id and price passes the loop but fails at the
        // partnerName check, because the checks run in this order.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (partnerName == null) {
            throw Util.missingProperty("partnerName", "partnerName", reader)
        }
        if (offerTitle == null) {
            throw Util.missingProperty("offerTitle", "offerTitle", reader)
        }
        if (price == null) {
            throw Util.missingProperty("price", "price", reader)
        }
        if (isMonthly == null) {
            throw Util.missingProperty("isMonthly", "isMonthly", reader)
        }
        return ApiInsurancePolicy(
            id, partnerName, offerTitle, price, isMonthly)
    }

    override fun toJson(writer: JsonWriter, value: ApiInsurancePolicy?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("partnerName")
        partnerNameAdapter.toJson(writer, value.partnerName)
        writer.name("offerTitle")
        partnerNameAdapter.toJson(writer, value.offerTitle)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("isMonthly")
        isMonthlyAdapter.toJson(writer, value.isMonthly)
        writer.endObject()
    }
}

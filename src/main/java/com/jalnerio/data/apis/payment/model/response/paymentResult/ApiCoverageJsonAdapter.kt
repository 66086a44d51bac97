/*
 * Reads and writes ApiCoverage as a JSON object. Two adapters built from the given Moshi cover the
 * three fields. The ApiInsurance adapter serves both warranties, and the List of
 * ApiInsurancePolicy adapter, built from a parameterized type, serves the policies. fromJson
 * gathers whatever fields appear, each defaulting to null, before building the object. toJson
 * writes all three names in declaration order.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiCoverageJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCoverage>() {

    /**
     * Capacity 33 equals the text's length: 21 for the prefix, 11 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(ApiCoverage)") }

    private val options = JsonReader.Options.of(
        "jalnerioWarranty",
        "insurancePolicies",
        "merchantWarranty")

    private val jalnerioWarrantyAdapter: JsonAdapter<ApiInsurance?> = moshi.adapter(
        ApiInsurance::class.java,
        emptySet(),
        "jalnerioWarranty")
    /**
     * Types.newParameterizedType keeps the element type, so Moshi can pick an adapter for
     * List<ApiInsurancePolicy> rather than for a raw list.
     */
    private val insurancePoliciesAdapter: JsonAdapter<List<ApiInsurancePolicy>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ApiInsurancePolicy::class.java),
        emptySet(),
        "insurancePolicies")

    override fun fromJson(reader: JsonReader): ApiCoverage {
        var jalnerioWarranty: ApiInsurance? = null
        var insurancePolicies: List<ApiInsurancePolicy>? = null
        var merchantWarranty: ApiInsurance? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> jalnerioWarranty = jalnerioWarrantyAdapter.fromJson(reader)

                1 -> insurancePolicies = insurancePoliciesAdapter.fromJson(reader)

                // Index 2 is merchantWarranty, which shares the ApiInsurance adapter because both
                // warranties have the same type.
                2 -> merchantWarranty = jalnerioWarrantyAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCoverage(
            jalnerioWarranty, insurancePolicies, merchantWarranty)
    }

    override fun toJson(writer: JsonWriter, value: ApiCoverage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jalnerioWarranty")
        jalnerioWarrantyAdapter.toJson(writer, value.jalnerioWarranty)
        writer.name("insurancePolicies")
        insurancePoliciesAdapter.toJson(writer, value.insurancePolicies)
        writer.name("merchantWarranty")
        jalnerioWarrantyAdapter.toJson(writer, value.merchantWarranty)
        writer.endObject()
    }
}

/*
 * Converts ApiCoverage to and from a JSON object with two nested adapters from the supplied Moshi
 * instance: one for ApiInsurance, used by both warranty fields, and one for a List of
 * ApiInsurancePolicy. fromJson gathers the three values in locals while stepping through the
 * object's names and builds ApiCoverage after endObject. toJson writes all three names in
 * declaration order. Every property is nullable, so no key is required when reading.
 */
package com.jalnerio.data.api.payment.model.response.paymentResult

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ApiCoverageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiCoverage>() {
  /**
   * Index 0 is jalnerioWarranty, 1 insurancePolicies, 2 merchantWarranty, matching the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jalnerioWarranty",
      "insurancePolicies", "merchantWarranty")

  private val jalnerioWarrantyAdapter: JsonAdapter<ApiInsurance?> =
      moshi.adapter(ApiInsurance::class.java, emptySet(), "jalnerioWarranty")

  /**
   * The element type is passed through Types.newParameterizedType because a plain class literal
   * cannot carry the List's generic argument.
   */
  private val insurancePoliciesAdapter: JsonAdapter<List<ApiInsurancePolicy>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiInsurancePolicy::class.java),
      emptySet(), "insurancePolicies")

  override fun fromJson(reader: JsonReader): ApiCoverage {
    var _reader_jalnerioWarranty: ApiInsurance? = null
    var _reader_insurancePolicies: List<ApiInsurancePolicy>? = null
    var _reader_merchantWarranty: ApiInsurance? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options give -1, and skipping both the name and the value leaves the reader at
      // the next key, so extra server fields are ignored instead of failing the read.
      when (reader.selectName(options)) {
        0 -> _reader_jalnerioWarranty = jalnerioWarrantyAdapter.fromJson(reader)
        1 -> _reader_insurancePolicies = insurancePoliciesAdapter.fromJson(reader)
        // merchantWarranty has the same ApiInsurance? type, so it shares the jalnerioWarranty
        // adapter.
        2 -> _reader_merchantWarranty = jalnerioWarrantyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiCoverage(
        jalnerioWarranty = _reader_jalnerioWarranty,
        insurancePolicies = _reader_insurancePolicies,
        merchantWarranty = _reader_merchantWarranty
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiCoverage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jalnerioWarranty")
    jalnerioWarrantyAdapter.toJson(writer, value_.jalnerioWarranty)
    writer.name("insurancePolicies")
    insurancePoliciesAdapter.toJson(writer, value_.insurancePolicies)
    writer.name("merchantWarranty")
    jalnerioWarrantyAdapter.toJson(writer, value_.merchantWarranty)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApiCoverage").append(')') }
}

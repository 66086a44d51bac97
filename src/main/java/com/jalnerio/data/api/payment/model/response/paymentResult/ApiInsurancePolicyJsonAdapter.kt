/*
 * Reads and writes ApiInsurancePolicy as a JSON object whose four properties are all required.
 * fromJson keeps each value in a nullable local while scanning names and fails at once on an
 * explicit null. After endObject it fails on any key that never appeared. Both string properties
 * go through the single String adapter, and price goes through an ApiPrice adapter from the
 * supplied Moshi instance.
 */
package com.jalnerio.data.api.payment.model.response.paymentResult

import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiInsurancePolicyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiInsurancePolicy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "partnerName", "offerTitle",
      "price")

  /**
   * The primitive long type is requested so the adapter matches the non-null Long property.
   */
  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val partnerNameAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "partnerName")

  private val priceAdapter: JsonAdapter<ApiPrice> =
      moshi.adapter(ApiPrice::class.java, emptySet(), "price")

  override fun fromJson(reader: JsonReader): ApiInsurancePolicy {
    var _reader_id: Long? = null
    var _reader_partnerName: String? = null
    var _reader_offerTitle: String? = null
    var _reader_price: ApiPrice? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _reader_id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> _reader_partnerName = partnerNameAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("partnerName", "partnerName", reader)
        // offerTitle reuses the String adapter built for partnerName because both are non-null
        // strings, so a change to that adapter affects both fields.
        2 -> _reader_offerTitle = partnerNameAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("offerTitle", "offerTitle", reader)
        3 -> _reader_price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
            "price", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in property order, so an object missing both id and price reports id; for
    // example {"partnerName":"A","offerTitle":"B"} throws missingProperty for id.
    return ApiInsurancePolicy(
        id = _reader_id ?: throw Util.missingProperty("id", "id", reader),
        partnerName = _reader_partnerName ?: throw Util.missingProperty("partnerName", "partnerName",
            reader),
        offerTitle = _reader_offerTitle ?: throw Util.missingProperty("offerTitle", "offerTitle",
            reader),
        price = _reader_price ?: throw Util.missingProperty("price", "price", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiInsurancePolicy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order is fixed as id, partnerName, offerTitle, price, whatever order the keys
    // were read in.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("partnerName")
    partnerNameAdapter.toJson(writer, value_.partnerName)
    writer.name("offerTitle")
    partnerNameAdapter.toJson(writer, value_.offerTitle)
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiInsurancePolicy").append(')') }
}

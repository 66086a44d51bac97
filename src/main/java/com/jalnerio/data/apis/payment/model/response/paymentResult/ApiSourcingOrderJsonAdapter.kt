/*
 * Reads and writes ApiSourcingOrder through Moshi and hands the nested price object to the adapter
 * Moshi supplies for ApiPrice. fromJson requires id and price to be present and non-null. category
 * and productName may be missing or null. Unknown keys are skipped. toJson writes the four keys in
 * the order of the options table, so its output reads back through fromJson.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiSourcingOrderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiSourcingOrder>() {
  private val options: Options = Options.of("id", "price", "category", "productName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The ApiPrice adapter is looked up once, when this adapter is built, so the Moshi instance must
   * already be able to supply one at that point or construction fails.
   */
  private val priceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(ApiPrice::class.java,
      emptySet(), "price")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "category")

  override fun fromJson(reader: JsonReader): ApiSourcingOrder {
    reader.beginObject()
    var id: String? = null
    var price: ApiPrice? = null
    var category: String? = null
    var productName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        // Both optional strings share the nullable adapter, so an explicit null and an absent key
        // both end as null without error.
        2 -> category = nullableStringAdapter.fromJson(reader)
        3 -> productName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // selectName leaves an unknown key's name unread, so the name is skipped before its
          // value, which may be a whole nested object.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiSourcingOrder(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        category = category,
        productName = productName
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiSourcingOrder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("productName")
    nullableStringAdapter.toJson(writer, value_.productName)
    writer.endObject()
  }

  /**
   * The capacity of 38 matches the result's length: 21 prefix characters, 16 for ApiSourcingOrder
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiSourcingOrder").append(')') }
}

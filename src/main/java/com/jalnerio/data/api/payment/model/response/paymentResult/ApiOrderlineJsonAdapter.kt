/*
 * Converts ApiOrderline to and from JSON with Moshi, using child adapters that are fetched once
 * when the adapter is built. fromJson reads the keys into nullable locals, choosing a branch by
 * each key's index in options, and skips any key it does not know. After endObject it builds
 * ApiOrderline and throws for each required key that is absent. coverage is the exception: it may
 * be absent or null. toJson writes all nine keys in the same order as options, and the four price
 * fields share one adapter.
 */
package com.jalnerio.data.api.payment.model.response.paymentResult

import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiOrderlineJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiOrderline>() {
  /**
   * There are nine names here, at indexes 0 to 8, and each index is the branch number in fromJson,
   * so "coverage" is 8; the list order and the branch numbers must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "quantity", "product",
      "shipping", "price", "priceAfterDiscount", "discount", "priceShipping", "coverage")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  /**
   * quantity is read as an Int.
   */
  private val quantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "quantity")

  private val productAdapter: JsonAdapter<ApiProduct> = moshi.adapter(ApiProduct::class.java,
      emptySet(), "product")

  private val shippingAdapter: JsonAdapter<ApiShipping> = moshi.adapter(ApiShipping::class.java,
      emptySet(), "shipping")

  /**
   * Shared by priceBeforeDiscount, priceAfterDiscount, discount and priceShipping, because all
   * four have the type ApiPrice.
   */
  private val priceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(ApiPrice::class.java, emptySet(),
      "priceBeforeDiscount")

  /**
   * Its result goes into coverage with no null check, unlike every other field.
   */
  private val nullableApiCoverageAdapter: JsonAdapter<ApiCoverage?> = moshi.adapter(ApiCoverage::class.java,
      emptySet(), "coverage")

  public override fun toString(): String = "GeneratedJsonAdapter(ApiOrderline)"

  /**
   * If a key is repeated, its last value wins; a key that is not known is skipped.
   */
  public override fun fromJson(reader: JsonReader): ApiOrderline {
    var id: Long? = null
    var quantity: Int? = null
    var product: ApiProduct? = null
    var shipping: ApiShipping? = null
    var priceBeforeDiscount: ApiPrice? = null
    var priceAfterDiscount: ApiPrice? = null
    var discount: ApiPrice? = null
    var priceShipping: ApiPrice? = null
    var coverage: ApiCoverage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 if the key is not listed.
      when (reader.selectName(options)) {
        // A JSON null for a required key throws unexpectedNull here; a key that is missing is only
        // caught after the loop.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> quantity = quantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        2 -> product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
            "product", reader)
        3 -> shipping = shippingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shipping",
            "shipping", reader)
        // The JSON key "price" fills priceBeforeDiscount, and the error message names both.
        4 -> priceBeforeDiscount = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceBeforeDiscount",
            "price", reader)
        5 -> priceAfterDiscount = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceAfterDiscount",
            "priceAfterDiscount", reader)
        6 -> discount = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount", "discount",
            reader)
        7 -> priceShipping = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceShipping",
            "priceShipping", reader)
        // No null check is made, so a JSON null for coverage is kept as null instead of throwing.
        8 -> coverage = nullableApiCoverageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the next read would start on that
          // value rather than on the next key.
          reader.skipValue()
        }
      }
    }
    // The whole object is consumed before any missing-key error is thrown.
    reader.endObject()
    // coverage is passed through as it stands, so an absent "coverage" key yields null, while each
    // of the other eight keys throws missingProperty if it never appeared.
    return ApiOrderline(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        product = product ?: throw Util.missingProperty("product", "product", reader),
        shipping = shipping ?: throw Util.missingProperty("shipping", "shipping", reader),
        priceBeforeDiscount = priceBeforeDiscount ?: throw Util.missingProperty("priceBeforeDiscount",
            "price", reader),
        priceAfterDiscount = priceAfterDiscount ?: throw Util.missingProperty("priceAfterDiscount",
            "priceAfterDiscount", reader),
        discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
        priceShipping = priceShipping ?: throw Util.missingProperty("priceShipping", "priceShipping",
            reader),
        coverage = coverage
    )
  }

  /**
   * Rejects a null line; the nullable coverage property is handled by its own adapter further
   * down.
   */
  public override fun toJson(writer: JsonWriter, value: ApiOrderline?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key order matches options, and priceBeforeDiscount is written under "price" so that fromJson
    // can read the output back.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("quantity")
    quantityAdapter.toJson(writer, value.quantity)
    writer.name("product")
    productAdapter.toJson(writer, value.product)
    writer.name("shipping")
    shippingAdapter.toJson(writer, value.shipping)
    writer.name("price")
    priceAdapter.toJson(writer, value.priceBeforeDiscount)
    writer.name("priceAfterDiscount")
    priceAdapter.toJson(writer, value.priceAfterDiscount)
    writer.name("discount")
    priceAdapter.toJson(writer, value.discount)
    writer.name("priceShipping")
    priceAdapter.toJson(writer, value.priceShipping)
    // The "coverage" name is always written, and its adapter receives the value even when that
    // value is null.
    writer.name("coverage")
    nullableApiCoverageAdapter.toJson(writer, value.coverage)
    writer.endObject()
  }
}

/*
 * Converts a merchant warranty extension between its JSON object form and the
 * MerchantWarrantyExtension model using Moshi's streaming reader and writer. Delegate adapters for
 * Date, Int and ApiPrice are resolved from the supplied Moshi once, at construction, and reused on
 * every call. fromJson matches each key against a fixed option list, holds each value in a local,
 * and builds the model only after the whole object is consumed. toJson writes the four keys back
 * in that same order.
 */
package com.jalnerio.data.api.user.model.response.orderlines.entities.coverage

import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class MerchantWarrantyExtensionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantWarrantyExtension>() {
  /**
   * Key positions here are the branch numbers in fromJson: coverageEndDate is 0 and price is 3.
   * Reordering this list without renumbering those branches would store values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coverageEndDate",
      "coverageStartDate", "duration", "price")

  /**
   * One Date adapter serves both coverageEndDate and coverageStartDate, so both dates are parsed
   * and written in the same format.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "coverageEndDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "duration")

  private val priceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(ApiPrice::class.java, emptySet(),
      "price")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MerchantWarrantyExtension").append(')') }

  override fun fromJson(reader: JsonReader): MerchantWarrantyExtension {
    var coverageEndDate: Date? = null
    var coverageStartDate: Date? = null
    var duration: Int? = null
    var price: ApiPrice? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Present and absent keys fail differently: a key given as JSON null throws unexpectedNull
        // here, while a key that never appears is caught after the loop by missingProperty. A
        // repeated key simply overwrites the earlier value.
        0 -> coverageEndDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "coverageEndDate", "coverageEndDate", reader)
        1 -> coverageStartDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "coverageStartDate", "coverageStartDate", reader)
        2 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        3 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four fields are required and are checked in the order written, so an object holding only
    // duration and price fails on coverageEndDate first.
    return MerchantWarrantyExtension(
        coverageEndDate = coverageEndDate ?: throw Util.missingProperty("coverageEndDate",
            "coverageEndDate", reader),
        coverageStartDate = coverageStartDate ?: throw Util.missingProperty("coverageStartDate",
            "coverageStartDate", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MerchantWarrantyExtension?) {
    if (value == null) {
      // Null is rejected rather than written as JSON null; callers that need nullable output must
      // wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coverageEndDate")
    dateAdapter.toJson(writer, value.coverageEndDate)
    writer.name("coverageStartDate")
    dateAdapter.toJson(writer, value.coverageStartDate)
    writer.name("duration")
    intAdapter.toJson(writer, value.duration)
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.endObject()
  }
}

/*
 * Reads and writes the MerchantWarranty model, which carries only an end date and a duration, from
 * and to a JSON object. Date and Int delegate adapters are looked up from the supplied Moshi once
 * and reused. fromJson fills locals from matched keys and checks them after endObject, while
 * toJson emits both keys in the same order as the option list.
 */
package com.jalnerio.data.api.user.model.response.orderlines.entities.coverage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class MerchantWarrantyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantWarranty>() {
  /**
   * Index 0 is coverageEndDate and 1 is duration, matching the when branches below; unmatched keys
   * give -1 and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coverageEndDate", "duration")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "coverageEndDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "duration")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MerchantWarranty").append(')') }

  override fun fromJson(reader: JsonReader): MerchantWarranty {
    var coverageEndDate: Date? = null
    var duration: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once, e.g. {"coverageEndDate":null} throws here before the
        // loop ends.
        0 -> coverageEndDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "coverageEndDate", "coverageEndDate", reader)
        1 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are mandatory: {"duration":24} gets through the loop but then throws
    // missingProperty for coverageEndDate.
    return MerchantWarranty(
        coverageEndDate = coverageEndDate ?: throw Util.missingProperty("coverageEndDate",
            "coverageEndDate", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MerchantWarranty?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coverageEndDate")
    dateAdapter.toJson(writer, value.coverageEndDate)
    writer.name("duration")
    intAdapter.toJson(writer, value.duration)
    writer.endObject()
  }
}

/*
 * Converts ApiInstallment to and from JSON objects with Moshi. fromJson reads keys in any order
 * into nullable locals and hands each value to a per-type adapter, taken from the Moshi instance
 * when this adapter is built. It builds the object only after the JSON object ends. toJson writes
 * the three keys in a fixed order. A JSON null for any field, or a missing key, raises an error
 * that names both the property and the JSON key.
 */
package com.jalnerio.data.apis.payment.model.response

import api.model.Former
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
internal class ApiInstallmentJsonAdapter(moshi: Moshi) : JsonAdapter<ApiInstallment>() {
  /**
   * The order of these keys fixes the indexes that selectName returns, so reordering these strings
   * means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount_with_currency",
      "collection_date", "number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  private val collectionDateAdapter: JsonAdapter<Former> = moshi.adapter(Former::class.java,
      emptySet(), "collectionDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "number")

  override fun fromJson(reader: JsonReader): ApiInstallment {
    // Each local stays null until its key is read, which lets the final step tell a missing key
    // apart from a present one.
    var amount: String? = null
    var collectionDate: Former? = null
    var number: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value. Unknown keys give -1 and are
      // skipped along with their values.
      when (reader.selectName(options)) {
        0 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount_with_currency", reader)
        1 -> collectionDate = collectionDateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("collectionDate", "collection_date", reader)
        2 -> number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three fields are required and are checked in argument order, so an object holding only
    // number fails on amount first.
    return ApiInstallment(
        amount = amount ?: throw Util.missingProperty("amount", "amount_with_currency", reader),
        collectionDate = collectionDate ?: throw Util.missingProperty("collectionDate",
            "collection_date", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader)
    )
  }

  /**
   * A null value is rejected outright rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ApiInstallment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount_with_currency")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("collection_date")
    collectionDateAdapter.toJson(writer, value_.collectionDate)
    writer.name("number")
    intAdapter.toJson(writer, value_.number)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApiInstallment").append(")") }
}

/*
 * Reads and writes ApiOriginalReview as a JSON object with five required keys. Three child
 * adapters are obtained from the Moshi instance at construction: one for the rating, one shared by
 * the comment and the two code strings, and one for the Rfc3339 creation time. fromJson fills
 * nullable locals in any key order and rejects explicit nulls as they appear. It checks for absent
 * keys once the object is closed. toJson writes the keys back in a fixed order.
 */
package com.jalnerio.data.apis.reviews.model.listing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import api.model.Rfc3339

class ApiOriginalReviewJsonAdapter(moshi: Moshi) : JsonAdapter<ApiOriginalReview>() {
  /**
   * Positions in this list are the numbers matched in fromJson. Reordering it without renumbering
   * the branches would send values to the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("averageRate", "comment", "createdAt", "languageCode", "countryCode")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "averageRate")

  /**
   * Reused for comment, languageCode and countryCode.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "comment")

  private val createdAtAdapter: JsonAdapter<Rfc3339> =
      moshi.adapter(Rfc3339::class.java, emptySet(), "createdAt")

  override fun fromJson(reader: JsonReader): ApiOriginalReview {
    var averageRate: Double? = null
    var comment: String? = null
    var createdAt: Rfc3339? = null
    var languageCode: String? = null
    var countryCode: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An unrecognised key such as "translatedComment" is skipped along with its value, so extra
      // fields do not make parsing fail.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 ->
            averageRate =
                doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("averageRate", "averageRate", reader)
        1 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)
        2 ->
            createdAt =
                createdAtAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
        3 ->
            languageCode =
                stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("languageCode", "languageCode", reader)
        4 ->
            countryCode =
                stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
      }
    }
    reader.endObject()
    // Missing keys are reported in argument order. An object with only averageRate fails on
    // comment first.
    return ApiOriginalReview(
        averageRate ?: throw Util.missingProperty("averageRate", "averageRate", reader),
        comment ?: throw Util.missingProperty("comment", "comment", reader),
        createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        languageCode ?: throw Util.missingProperty("languageCode", "languageCode", reader),
        countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader))
  }

  override fun toJson(writer: JsonWriter, value: ApiOriginalReview?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, whatever order they were read in.
    writer.beginObject()
    writer.name("averageRate")
    doubleAdapter.toJson(writer, value.averageRate)
    writer.name("comment")
    stringAdapter.toJson(writer, value.comment)
    writer.name("createdAt")
    createdAtAdapter.toJson(writer, value.createdAt)
    writer.name("languageCode")
    stringAdapter.toJson(writer, value.languageCode)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value.countryCode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiOriginalReview)"
}

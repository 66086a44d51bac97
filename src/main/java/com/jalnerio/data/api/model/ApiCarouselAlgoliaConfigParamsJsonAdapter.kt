/*
 * Converts ApiCarouselAlgoliaConfigParams to and from a JSON object with the keys filters, query
 * and hitsPerPage. filters and query share one String adapter, while hitsPerPage goes through
 * Moshi's primitive int adapter. Every key is required, and unknown keys are skipped. The object
 * is built only after endObject.
 */
package com.jalnerio.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName"
)
class ApiCarouselAlgoliaConfigParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiCarouselAlgoliaConfigParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filters", "query", "hitsPerPage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "filters")

  /**
   * Requested with the primitive int type, so a JSON number that is fractional or outside the Int
   * range fails to read instead of being rounded.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "hitsPerPage")

  override fun fromJson(reader: JsonReader): ApiCarouselAlgoliaConfigParams {
    var filters: String? = null
    var query: String? = null
    var hitsPerPage: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> filters = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters",
            "filters", reader)
        1 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        2 -> hitsPerPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hitsPerPage",
            "hitsPerPage", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"filters":"f","query":"q"}, the first two checks pass and hitsPerPage is reported
    // as missing.
    return ApiCarouselAlgoliaConfigParams(
        filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
        query = query ?: throw Util.missingProperty("query", "query", reader),
        hitsPerPage = hitsPerPage ?: throw Util.missingProperty("hitsPerPage", "hitsPerPage",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiCarouselAlgoliaConfigParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filters")
    stringAdapter.toJson(writer, value.filters)
    writer.name("query")
    stringAdapter.toJson(writer, value.query)
    writer.name("hitsPerPage")
    // hitsPerPage is written as a JSON number, the numeric form that fromJson reads back.
    intAdapter.toJson(writer, value.hitsPerPage)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiCarouselAlgoliaConfigParams)"
}

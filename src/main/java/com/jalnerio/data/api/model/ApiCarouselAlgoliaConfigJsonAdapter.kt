/*
 * Converts ApiCarouselAlgoliaConfig to and from a JSON object with the keys indexName, apiKey and
 * params. The two strings share one String adapter. The nested params object is handed to the
 * adapter Moshi resolves for ApiCarouselAlgoliaConfigParams, so that type's own required-field
 * rules apply inside it. Keys may arrive in any order, and the object is assembled only after
 * endObject.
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
class ApiCarouselAlgoliaConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCarouselAlgoliaConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("indexName", "apiKey", "params")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "indexName")

  /**
   * Looked up once when this adapter is built and reused for every params value it reads or
   * writes.
   */
  private val paramsAdapter: JsonAdapter<ApiCarouselAlgoliaConfigParams> =
      moshi.adapter(ApiCarouselAlgoliaConfigParams::class.java, emptySet(), "params")

  override fun fromJson(reader: JsonReader): ApiCarouselAlgoliaConfig {
    var indexName: String? = null
    var apiKey: String? = null
    var params: ApiCarouselAlgoliaConfigParams? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> indexName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("indexName",
            "indexName", reader)
        1 -> apiKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiKey", "apiKey",
            reader)
        // Any failure inside the nested object, such as a missing hitsPerPage, propagates out of
        // this call.
        2 -> params = paramsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("params", "params", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked left to right, so an empty object {} reports indexName as the missing
    // property.
    return ApiCarouselAlgoliaConfig(
        indexName = indexName ?: throw Util.missingProperty("indexName", "indexName", reader),
        apiKey = apiKey ?: throw Util.missingProperty("apiKey", "apiKey", reader),
        params = params ?: throw Util.missingProperty("params", "params", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiCarouselAlgoliaConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("indexName")
    stringAdapter.toJson(writer, value.indexName)
    writer.name("apiKey")
    stringAdapter.toJson(writer, value.apiKey)
    writer.name("params")
    paramsAdapter.toJson(writer, value.params)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiCarouselAlgoliaConfig)"
}

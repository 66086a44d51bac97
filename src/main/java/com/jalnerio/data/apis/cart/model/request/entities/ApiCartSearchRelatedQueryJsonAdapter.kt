/*
 * Reads and writes ApiCartSearchRelatedQuery as a JSON object whose string keys id and index map
 * to queryId and indexName. A single String delegate from Moshi serves both fields. fromJson
 * gathers them in nullable locals and builds the object after the closing brace, and toJson writes
 * id then index.
 */
package com.jalnerio.data.apis.cart.model.request.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ApiCartSearchRelatedQueryJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCartSearchRelatedQuery>() {

  private val options: JsonReader.Options = JsonReader.Options.of("id", "index")

  /**
   * Both properties use this delegate because each is a non-null String; a JSON null for either
   * key throws through unexpectedNull.
   */
  private val queryIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "queryId")

  override fun toString(): String = "GeneratedJsonAdapter(ApiCartSearchRelatedQuery)"

  override fun fromJson(reader: JsonReader): ApiCartSearchRelatedQuery {
    var queryId: String? = null
    var indexName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> queryId = queryIdAdapter.fromJson(reader) ?: throw unexpectedNull("queryId", "id", reader)
        1 -> indexName = queryIdAdapter.fromJson(reader) ?: throw unexpectedNull("indexName", "index", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys are absent, the error names queryId because it is checked first.
    return ApiCartSearchRelatedQuery(
        queryId = queryId ?: throw missingProperty("queryId", "id", reader),
        indexName = indexName ?: throw missingProperty("indexName", "index", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiCartSearchRelatedQuery?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    queryIdAdapter.toJson(writer, value_.queryId)
    writer.name("index")
    queryIdAdapter.toJson(writer, value_.indexName)
    writer.endObject()
  }
}

/*
 * Parses and writes GetCollectionResponse, whose only key is results. The list is handled by an
 * adapter obtained from Moshi for List<CollectionProduct>, so each element is decoded by whatever
 * adapter Moshi holds for CollectionProduct. This class only frames the surrounding object and
 * checks that results is present and non-null.
 */
package com.jalnerio.data.api.branding.model

import com.jalnerio.data.api.branding.model.entities.CollectionProduct
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@SuppressWarnings("UNCHECKED_CAST")
public class GetCollectionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCollectionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results")

  /**
   * Built once with the parameterized List type, so that Moshi can look up an adapter for the
   * element type despite erasure.
   */
  private val collectionProductListAdapter: JsonAdapter<List<CollectionProduct>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CollectionProduct::class.java),
      emptySet(), "results")

  override fun fromJson(reader: JsonReader): GetCollectionResponse {
    var results: List<CollectionProduct>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array passes as an empty list, while a JSON null here fails at once.
        0 -> results = collectionProductListAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("results", "results", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without a results key fails here instead of yielding an empty list.
    return GetCollectionResponse(
        results = results ?: throw Util.missingProperty("results", "results", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetCollectionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    collectionProductListAdapter.toJson(writer, value.results)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("GetCollectionResponse").append(')') }
}

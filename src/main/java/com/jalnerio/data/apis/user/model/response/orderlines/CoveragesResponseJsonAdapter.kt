/*
 * Converts between JSON objects and CoveragesResponse values with Moshi. fromJson matches each
 * name against a fixed option table and hands each value to a nested adapter. toJson writes both
 * properties back in a fixed order. Label may be absent or null, but coverages must be present and
 * non-null.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CoveragesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CoveragesResponse>() {
  /**
   * Position in this list is the index selectName returns, so case 0 is label and case 1 is
   * coverages; reordering the names breaks the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "coverages")

  private val labelAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val coveragesAdapter: JsonAdapter<List<CoverageResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CoverageResponse::class.java),
      emptySet(), "coverages")

  override fun fromJson(reader: JsonReader): CoveragesResponse {
    var label: String? = null
    var coverages: List<CoverageResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = labelAdapter.fromJson(reader)
        // An explicit JSON null fails here, while a missing key is caught only at construction.
        1 -> coverages = coveragesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverages",
            "coverages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value, because each match simply overwrites the local.
    return CoveragesResponse(
        label = label,
        coverages = coverages ?: throw Util.missingProperty("coverages", "coverages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CoveragesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    labelAdapter.toJson(writer, value_.label)
    writer.name("coverages")
    coveragesAdapter.toJson(writer, value_.coverages)
    writer.endObject()
  }

  /**
   * Capacity 39 equals the length of the returned text.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CoveragesResponse").append(')') }
}

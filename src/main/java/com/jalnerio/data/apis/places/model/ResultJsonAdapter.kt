/*
 * Reads and writes Result JSON, using a List<Highlight> adapter for the highlights array and a
 * single String adapter for both label and placeId. Reading gathers known keys into nullable
 * locals, skips unknown ones and checks for absent keys only after the object ends; writing emits
 * the three keys in a fixed order.
 */
package com.jalnerio.data.apis.places.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Result>() {
  private val options: Options = Options.of("highlights", "label", "placeId")

  /**
   * Types.newParameterizedType builds List<Highlight> so the adapter decodes each array element as
   * a Highlight instead of as a raw list item.
   */
  private val highlightsAdapter: JsonAdapter<List<Highlight>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Highlight::class.java),
      emptySet(), "highlights")

  /**
   * This String adapter serves placeId as well as label.
   */
  private val labelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  override fun fromJson(reader: JsonReader): Result {
    reader.beginObject()
    var highlights: List<Highlight>? = null
    var label: String? = null
    var placeId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for highlights fails, while an empty array [] is accepted and gives an
        // empty list.
        0 -> highlights = highlightsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("highlights", "highlights", reader)
        1 -> label = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        2 -> placeId = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeId",
            "placeId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue passes over the whole value of the unknown key, nested content included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in the order highlights, label, placeId, so an empty object {}
    // reports highlights first.
    return Result(
        highlights = highlights ?: throw Util.missingProperty("highlights", "highlights", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        placeId = placeId ?: throw Util.missingProperty("placeId", "placeId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Result?) {
    // A null Result cannot be written; nullSafe() must wrap the adapter for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("highlights")
    highlightsAdapter.toJson(writer, value_.highlights)
    writer.name("label")
    labelAdapter.toJson(writer, value_.label)
    writer.name("placeId")
    labelAdapter.toJson(writer, value_.placeId)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Result").append(')')
    }
}

/*
 * Converts ApiCmsCta to and from a JSON object with two string keys, "label" and "uri". When
 * reading, it collects both values while walking the keys and skips any key it does not know. It
 * builds the model after endObject, and only if both were found. Writing always emits label first
 * and then uri.
 */
package com.jalnerio.data.api.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
public class ApiCmsCtaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiCmsCta>() {
  /**
   * selectName returns 0 for "label", 1 for "uri" and -1 for any other key, and these match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "uri")

  /**
   * This one string adapter reads and writes both keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  public override fun fromJson(reader: JsonReader): ApiCmsCta {
    var label: String? = null
    var uri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key throws at once, and a later duplicate key replaces
        // the earlier value.
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        1 -> uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either key missing throws, so {"label":"x"} alone fails on uri.
    return ApiCmsCta(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        uri = uri ?: throw Util.missingProperty("uri", "uri", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiCmsCta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("uri")
    stringAdapter.toJson(writer, value_.uri)
    writer.endObject()
  }

  /**
   * 31 is the exact length: 21 for the prefix, 9 for "ApiCmsCta" and 1 for ')'.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ApiCmsCta").append(')') }
}

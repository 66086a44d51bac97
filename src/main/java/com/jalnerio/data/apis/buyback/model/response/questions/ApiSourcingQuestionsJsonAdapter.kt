/*
 * Converts a JSON object with a "funnel" array into ApiSourcingQuestions and back. fromJson walks
 * the object's keys, passes the "funnel" value to a list adapter for ApiSourcingQuestionsItem
 * elements taken from the Moshi instance, and skips every other key. toJson writes that one field
 * back through the same list adapter.
 */
package com.jalnerio.data.apis.buyback.model.response.questions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiSourcingQuestionsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSourcingQuestions>() {
  /**
   * selectName returns 0 for "funnel" from this table and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("funnel")

  private val funnelAdapter: JsonAdapter<List<ApiSourcingQuestionsItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSourcingQuestionsItem::class.java),
      emptySet(), "funnel")

  public override fun fromJson(reader: JsonReader): ApiSourcingQuestions {
    var funnel: List<ApiSourcingQuestionsItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "funnel" key replaces the earlier list, and an explicit JSON null throws
        // instead of leaving the field unset.
        0 -> funnel = funnelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("funnel", "funnel",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If funnel is still null here, the key never appeared, and a missing-property error is
    // thrown.
    return ApiSourcingQuestions(
        funnel = funnel ?: throw Util.missingProperty("funnel", "funnel", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiSourcingQuestions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("funnel")
    funnelAdapter.toJson(writer, value.funnel)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiSourcingQuestions").append(')') }
}

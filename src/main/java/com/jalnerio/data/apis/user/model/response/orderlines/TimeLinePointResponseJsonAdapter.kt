/*
 * Moshi adapter for TimeLinePointResponse that resolves a Date adapter, a Boolean adapter and two
 * String adapters in its constructor. fromJson fills nullable locals by option index and skips
 * unknown keys. It enforces current and label after the object closes. toJson writes the five keys
 * in declaration order.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName")
public class TimeLinePointResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TimeLinePointResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "current", "label", "hint", "details")

  /**
   * Moshi has no built-in adapter for java.util.Date, so the Moshi instance must have one
   * registered or this constructor throws.
   */
  private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "date")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "current")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  /**
   * Same lookup as stringAdapter; only the declared nullability differs. This lets hint and
   * details accept a JSON null while label rejects it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hint")

  public override fun fromJson(reader: JsonReader): TimeLinePointResponse {
    var date: Date? = null
    var current: Boolean? = null
    var label: String? = null
    var hint: String? = null
    var details: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // date stays null both for a missing key and for a JSON null.
        0 -> date = dateAdapter.fromJson(reader)
        1 -> current = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current", "current",
            reader)
        2 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        3 -> hint = nullableStringAdapter.fromJson(reader)
        4 -> details = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object holding only a label fails here with a missing-property error for
    // current, even though label was set.
    return TimeLinePointResponse(
      date = date,
      current = current ?: throw Util.missingProperty("current", "current", reader),
      label = label ?: throw Util.missingProperty("label", "label", reader),
      hint = hint,
      details = details
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TimeLinePointResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("current")
    booleanAdapter.toJson(writer, value_.current)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("hint")
    nullableStringAdapter.toJson(writer, value_.hint)
    writer.name("details")
    nullableStringAdapter.toJson(writer, value_.details)
    writer.endObject()
  }

  /**
   * 43 is the exact length: 21 prefix characters, 21 for TimeLinePointResponse and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TimeLinePointResponse").append(')') }
}

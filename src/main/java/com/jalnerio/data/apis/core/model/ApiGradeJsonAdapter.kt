/*
 * Reads and writes ApiGrade as an object with a required name string and a required value integer,
 * each through its own Moshi adapter. Unknown keys are skipped, and toJson writes name and then
 * value.
 */
package com.jalnerio.data.apis.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiGradeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiGrade>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  /**
   * Requested for the primitive int type, so the reader must supply a JSON number that fits an
   * Int.
   */
  private val valueAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "value")

  public override fun fromJson(reader: JsonReader): ApiGrade {
    var result: ApiGrade? = null
    var name: String? = null
    var value_: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // A JSON null for value fails here rather than falling back to 0.
        1 -> value_ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
      }
    }
    reader.endObject()
    // Missing keys fail in declaration order, name before value. Neither key has a default, so an
    // object such as {"name":"A"} throws.
    result = ApiGrade(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: ApiGrade?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * 30 is the exact length of GeneratedJsonAdapter(ApiGrade): 21 + 8 + 1.
   */
  public override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("ApiGrade").append(')')
  }
}

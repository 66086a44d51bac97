/*
 * Converts SpecificationResult to and from a JSON object whose keys "display", "field" and
 * "values" carry label, type and values. fromJson reads the known keys through adapters taken from
 * Moshi and skips any other key. It tracks the keys it saw in mask0, so missing properties fall
 * back to the defaults declared on SpecificationResult. toJson writes all three keys in that
 * order, so its output reads back with every bit cleared and takes the direct constructor path.
 */
package com.jalnerio.data.api.product.model.response

import app.device3.Dimension
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SpecificationResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpecificationResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display", "field", "values")

  private val labelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val typeAdapter: JsonAdapter<Dimension> =
      moshi.adapter(Dimension::class.java, emptySet(), "type")

  private val valuesAdapter: JsonAdapter<List<SpecificationValue>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SpecificationValue::class.java),
      emptySet(), "values")

  @Volatile
  private var constructorRef: Constructor<SpecificationResult>? = null

  /**
   * The capacity 41 is the exact length of the result: 21 characters for the prefix, 19 for the
   * class name and one for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SpecificationResult").append(')')
  }

  override fun fromJson(reader: JsonReader): SpecificationResult {
    var label: String? = null
    var type: Dimension? = null
    var values: List<SpecificationValue>? = null
    // Starting at -1 sets every bit, and reading label, type and values clears bit 0, 1 and 2 in
    // turn.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = labelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("label", "display", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // The "field" key feeds type. A value that Dimension's adapter yields as null
          // raises unexpectedNull rather than falling back to OTHER.
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "field", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          values = valuesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("values", "values", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For the input {"display":"Size"} only bit 0 is cleared, giving 0xfffffffe, so the synthetic
    // constructor runs and sets type to Dimension.OTHER and values to an empty list.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SpecificationResult(
        label = label!!,
        type = type!!,
        values = values!!
      )
    } else {
      // Reflectively invoke the synthetic constructor
      val localConstructor: Constructor<SpecificationResult> = this.constructorRef ?:
          SpecificationResult::class.java.getDeclaredConstructor(String::class.java, Dimension::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
          label,
          type,
          values,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SpecificationResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display")
    labelAdapter.toJson(writer, value.label)
    writer.name("field")
    typeAdapter.toJson(writer, value.type)
    writer.name("values")
    valuesAdapter.toJson(writer, value.values)
    writer.endObject()
  }
}

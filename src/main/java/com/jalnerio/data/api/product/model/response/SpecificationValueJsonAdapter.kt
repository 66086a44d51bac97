/*
 * Converts SpecificationValue to and from a JSON object holding one "label" key, and skips any
 * other key when reading. Label is the only tracked property. fromJson either calls the
 * constructor directly or, when the key is absent, goes through a cached reflective constructor
 * that applies the empty default label.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SpecificationValueJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpecificationValue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label")

  private val labelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  @Volatile
  private var constructorRef: Constructor<SpecificationValue>? = null

  /**
   * The capacity 40 is the exact length of the result: 21 characters for the prefix, 18 for the
   * class name and one for the parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SpecificationValue").append(')')
  }

  override fun fromJson(reader: JsonReader): SpecificationValue {
    var label: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "label" throws here instead of falling back to the empty default.
          label = labelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("label", "label", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Without a "label" key mask0 stays -1, so the input {} takes the reflective path and yields
    // label "".
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SpecificationValue(
        label = label!!
      )
    } else {
      // Reflectively invoke the synthetic constructor
      val localConstructor: Constructor<SpecificationValue> = this.constructorRef ?:
          SpecificationValue::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
          label,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SpecificationValue?) {
    // Writing a null value throws, so callers that need null output wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    labelAdapter.toJson(writer, value.label)
    writer.endObject()
  }
}

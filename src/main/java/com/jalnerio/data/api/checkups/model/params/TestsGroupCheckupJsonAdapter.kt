/*
 * Converts TestsGroupCheckup to and from JSON with the keys type and tests, and each list element
 * goes through the TestCheckup adapter that Moshi supplies for the list type. fromJson records in
 * a bitmask whether tests was read. That mask chooses between the plain constructor and a cached
 * reflective defaults constructor. toJson writes both keys in a fixed order.
 */
package com.jalnerio.data.api.checkups.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TestsGroupCheckupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TestsGroupCheckup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "tests")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val testsAdapter: JsonAdapter<List<TestCheckup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TestCheckup::class.java),
      emptySet(), "tests")

  @Volatile
  private var constructorRef: Constructor<TestsGroupCheckup>? = null

  override fun fromJson(reader: JsonReader): TestsGroupCheckup {
    var type: String? = null
    var tests: List<TestCheckup>? = null
    // Bit 1 stands for tests and is cleared when that key is read. Bit 0 belongs to type, which
    // has no default, so it stays set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Rejects an explicit null type; an absent type is caught at construction by
          // missingProperty instead.
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          tests = testsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd means tests was present, even as JSON null, so the constructor gets the value as
    // read. If tests is absent, the set bit makes the defaults constructor use its default of
    // null.
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are provided, evaluate the constructor directly.
      TestsGroupCheckup(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        tests = tests
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TestsGroupCheckup> = this.constructorRef ?:
          TestsGroupCheckup::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Cached so that later reads without tests skip the getDeclaredConstructor lookup.
          this.constructorRef = it }
      localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          tests,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TestsGroupCheckup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("tests")
    testsAdapter.toJson(writer, value_.tests)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TestsGroupCheckup").append(')')
    }
}

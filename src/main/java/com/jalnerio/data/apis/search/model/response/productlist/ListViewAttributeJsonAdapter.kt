/*
 * Reads and writes ListViewAttribute with Moshi. fromJson requires a non-null attribute and
 * records in a bit mask which of the defaulted prefix and suffix keys appeared. When both appeared
 * it calls the normal constructor; otherwise it calls a cached reflective constructor that fills
 * in the declared defaults. toJson writes all three keys, null values included.
 */
package com.jalnerio.data.apis.search.model.response.productlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListViewAttributeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListViewAttribute>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attribute", "prefix", "suffix")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "attribute")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "prefix")

  @Volatile
  private var constructorRef: Constructor<ListViewAttribute>? = null

  public override fun fromJson(reader: JsonReader): ListViewAttribute {
    var attribute: String? = null
    var prefix: String? = null
    var suffix: String? = null
    // Starts with every bit set. Bit 1 stands for prefix and bit 2 for suffix, and a set bit means
    // the default value is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> attribute = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attribute",
            "attribute", reader)
        1 -> {
          prefix = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null prefix stays
          // null instead of becoming "".
          mask0 = mask0 and -3
        }
        2 -> {
          suffix = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -7 is -1 with bits 1 and 2 cleared, meaning both keys were present.
    if (mask0 == -7) {
      return ListViewAttribute(
          attribute = attribute ?: throw Util.missingProperty("attribute", "attribute", reader),
          prefix = prefix,
          suffix = suffix
      )
    }
    val localConstructor: Constructor<ListViewAttribute> = this.constructorRef ?:
        ListViewAttribute::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // For example, if only prefix is given, mask0 stays at -3 with bit 2 set, so suffix gets "";
    // the last null fills the marker parameter.
    return localConstructor.newInstance(
        attribute ?: throw Util.missingProperty("attribute", "attribute", reader),
        prefix,
        suffix,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ListViewAttribute?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attribute")
    stringAdapter.toJson(writer, value_.attribute)
    writer.name("prefix")
    nullableStringAdapter.toJson(writer, value_.prefix)
    writer.name("suffix")
    nullableStringAdapter.toJson(writer, value_.suffix)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ListViewAttribute").append(')') }
}

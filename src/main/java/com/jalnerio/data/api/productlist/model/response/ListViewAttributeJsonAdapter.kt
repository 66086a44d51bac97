/*
 * Moshi adapter for ListViewAttribute that tracks which defaulted fields were present, so that an
 * absent prefix or suffix keeps its empty-string default. fromJson clears one bit in a mask for
 * each of those fields it reads. If both were read, it calls the constructor directly; otherwise
 * it calls the Kotlin synthetic defaults constructor through reflection and caches it. toJson
 * always writes all three keys.
 */
package com.jalnerio.data.api.productlist.model.response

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

  private val attributeAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "attribute")

  /**
   * Caches the synthetic constructor after its first lookup; it is Volatile so that a value stored
   * by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<ListViewAttribute>? = null

  /**
   * One nullable String adapter serves both prefix and suffix.
   */
  private val prefixAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "prefix")

  override fun fromJson(reader: JsonReader): ListViewAttribute {
    var attribute: String? = null
    var prefix: String? = null
    var suffix: String? = null
    // Starts with all bits set. Bit 1 stands for prefix and bit 2 for suffix, matching their
    // parameter positions, and a cleared bit means the value came from JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> attribute = attributeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("attribute", "attribute", reader)

        1 -> {
          prefix = prefixAdapter.fromJson(reader)
          // Clears bit 1 (0b10) even when the JSON value is null, so an explicit null stays null
          // instead of becoming the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          suffix = prefixAdapter.fromJson(reader)
          // Clears bit 2 (0b100) for suffix in the same way.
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
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both prefix and suffix were present. For
    // example, with only prefix read the mask is 0xfffffffb, and the reflective path runs.
    return if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ListViewAttribute(
          attribute = attribute ?: throw Util.missingProperty("attribute", "attribute", reader),
          prefix = prefix,
          suffix = suffix
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ListViewAttribute> =
          this.constructorRef ?: ListViewAttribute::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults, so a suffix bit
      // that is still set makes suffix an empty string. A missing attribute still throws before
      // the call, and the trailing null fills the marker slot.
      localConstructor.newInstance(
          attribute ?: throw Util.missingProperty("attribute", "attribute", reader),
          prefix,
          suffix,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ListViewAttribute?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attribute")
    attributeAdapter.toJson(writer, value.attribute)
    writer.name("prefix")
    prefixAdapter.toJson(writer, value.prefix)
    writer.name("suffix")
    prefixAdapter.toJson(writer, value.suffix)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ListViewAttribute").append(')') }
}

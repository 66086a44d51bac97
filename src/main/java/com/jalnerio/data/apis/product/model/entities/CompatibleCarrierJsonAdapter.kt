/*
 * Converts CompatibleCarrier to and from JSON with Moshi. fromJson collects the three fields and
 * clears one bit for each key it sees. It calls the plain constructor when all three appeared, or
 * a cached defaults constructor found by reflection otherwise. toJson writes all three names.
 */
package com.jalnerio.data.apis.product.model.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CompatibleCarrierJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompatibleCarrier>() {
  /**
   * The order sets the indices 0 to 2 that the when branches in fromJson expect.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isDisplayed", "name", "locked")

  private val isDisplayedAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDisplayed")

  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val lockedAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "locked")

  @Volatile
  private var cachedConstructor: Constructor<CompatibleCarrier>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CompatibleCarrier").append(')')
    }

  override fun fromJson(reader: JsonReader): CompatibleCarrier {
    var isDisplayed: Boolean = false
    var name: String? = null
    var locked: Boolean? = null
    // Bit 0 is isDisplayed, bit 1 is name and bit 2 is locked; a bit still set after parsing means
    // that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // isDisplayed may be absent but not null: an explicit null throws instead of falling
          // back to false.
          isDisplayed = isDisplayedAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isDisplayed", "isDisplayed", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          name = nameAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          locked = lockedAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared. For {"isDisplayed":true}, mask0 ends as
    // 0xfffffffe, so the reflective path runs with bits 1 and 2 set and takes name "" and locked
    // null from the class defaults. An explicit "name": null instead yields null, not "".
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
			return CompatibleCarrier(
						isDisplayed = isDisplayed,
						name = name,
						locked = locked
					)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = cachedConstructor
      if (localConstructor == null) {
        localConstructor =
            CompatibleCarrier::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Stored once so later parses skip the reflective lookup; a race between threads only
        // repeats it.
        this.cachedConstructor = localConstructor
      }
      return localConstructor.newInstance(
					isDisplayed,
					name,
					locked,
					mask0,
					null
				)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CompatibleCarrier?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isDisplayed")
    isDisplayedAdapter.toJson(writer, value_.isDisplayed)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("locked")
    lockedAdapter.toJson(writer, value_.locked)
    writer.endObject()
  }
}

/*
 * Converts UserCheckup to and from a JSON object holding one numeric relatedOrderId. fromJson
 * records in a bitmask whether the key was read. It then either calls the constructor directly or
 * invokes the cached defaults constructor by reflection. toJson writes the key on every call.
 */
package com.jalnerio.data.api.checkups.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UserCheckupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserCheckup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("relatedOrderId")

  private val relatedOrderIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "relatedOrderId")

  /**
   * Cached after the first reflective lookup, so later reads without the key skip
   * getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<UserCheckup>? = null

  override fun fromJson(reader: JsonReader): UserCheckup {
    // 0L is only a placeholder: when the key is absent, bit 0 stays set and the defaults
    // constructor ignores this value. For example, {} gives mask -1 and relatedOrderId -1, while
    // {"relatedOrderId":7} gives mask 0xfffffffe and 7.
    var relatedOrderId: Long? = 0L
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
          // A JSON null for relatedOrderId is an error rather than falling back to -1.
          relatedOrderId = relatedOrderIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relatedOrderId", "relatedOrderId", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are provided, evaluate the constructor directly.
      UserCheckup(
        relatedOrderId = relatedOrderId!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserCheckup> = this.constructorRef ?:
          UserCheckup::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells this constructor which parameters to replace with their defaults, and the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          relatedOrderId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserCheckup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("relatedOrderId")
    relatedOrderIdAdapter.toJson(writer, value_.relatedOrderId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UserCheckup").append(')')
    }
}

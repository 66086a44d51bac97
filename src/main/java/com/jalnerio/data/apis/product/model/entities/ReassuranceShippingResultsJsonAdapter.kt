/*
 * Converts ReassuranceShippingResults to and from JSON with Moshi, sharing one ShippingResult
 * adapter between the express and free keys. fromJson clears a mask bit for each key it sees. When
 * both keys appear, it calls the constructor directly; otherwise it uses a cached reflective
 * constructor that applies defaults for the bits still set.
 */
package com.jalnerio.data.apis.product.model.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST")
class ReassuranceShippingResultsJsonAdapter(moshi: Moshi) : `JsonAdapter`<ReassuranceShippingResults>() {
  private val options: `JsonReader`.`Options` = `JsonReader`.`Options`.`of`("express", "free")

  private val nullableShippingResultAdapter: `JsonAdapter`<ShippingResult?> =
      moshi.`adapter`(ShippingResult::class.java, emptySet(), "express")

  @Volatile
  private var constructorRef: Constructor<ReassuranceShippingResults>? = null

  override fun fromJson(reader: `JsonReader`): ReassuranceShippingResults {
    var express: ShippingResult? = null
    var free: ShippingResult? = null
    // Bit 0 tracks express and bit 1 tracks free; a set bit means that property falls back to its
    // default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          express = nullableShippingResultAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          free = nullableShippingResultAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared. Example: JSON with only free leaves 0xfffffffe,
    // so express gets its default through the reflective path.
    if (mask == 0xfffffffc.toInt()) {
      return ReassuranceShippingResults(
        express = express,
        free = free
      )
    } else {
      // The lookup normally runs once per adapter instance and its result is reused; the trailing
      // Int and marker parameters match Kotlin's default-argument constructor form.
      val localConstructor: Constructor<ReassuranceShippingResults> = this.constructorRef ?:
          ReassuranceShippingResults::class.java.getDeclaredConstructor(ShippingResult::class.java,
          ShippingResult::class.java, Int::class.javaPrimitiveType,
          `Util`.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          express,
          free,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: `JsonWriter`, value_: ReassuranceShippingResults?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("express")
    nullableShippingResultAdapter.toJson(writer, value_.express)
    writer.name("free")
    nullableShippingResultAdapter.toJson(writer, value_.free)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ReassuranceShippingResults").append(')')
    }
}

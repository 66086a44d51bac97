/*
 * Converts ShippingResult to and from JSON with Moshi. fromJson reads keys in any order, decodes
 * each value with a per-type adapter created once in the constructor, and clears one mask bit per
 * key seen. When all five keys appeared, it calls the constructor directly. Otherwise it
 * reflectively calls the mask-taking constructor, cached in constructorRef, so missing properties
 * get their defaults. toJson writes the five properties in declaration order.
 */
package com.jalnerio.data.apis.product.model.entities

import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import api.model.Rfc3339
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST")
class ShippingResultJsonAdapter(moshi: Moshi) : `JsonAdapter`<ShippingResult>() {
  private val options: `JsonReader`.`Options` = `JsonReader`.`Options`.`of`("delayInHours", "price",
      "provider", "earliestArrivalDate", "latestArrivalDate")

  /**
   * The boxed Integer type lets a JSON null decode to null instead of failing as a primitive int
   * would.
   */
  private val nullableIntAdapter: `JsonAdapter`<Int?> = moshi.`adapter`(Int::class.javaObjectType,
      emptySet(), "delayInHours")

  private val nullableApiPriceAdapter: `JsonAdapter`<ApiPrice?> =
      moshi.`adapter`(ApiPrice::class.java, emptySet(), "price")

  private val nullableStringAdapter: `JsonAdapter`<String?> = moshi.`adapter`(String::class.java,
      emptySet(), "provider")

  /**
   * One instance decodes both earliestArrivalDate and latestArrivalDate.
   */
  private val nullableRfc3339Adapter: `JsonAdapter`<Rfc3339?> =
      moshi.`adapter`(Rfc3339::class.java, emptySet(), "earliestArrivalDate")

  @Volatile
  private var constructorRef: Constructor<ShippingResult>? = null

  override fun fromJson(reader: `JsonReader`): ShippingResult {
    var delayInHours: Int? = null
    var price: ApiPrice? = null
    var provider: String? = null
    var earliestArrivalDate: Rfc3339? = null
    var latestArrivalDate: Rfc3339? = null
    // Bits 0 to 4 follow the five parameters in declaration order; a bit left set tells the
    // constructor to use that parameter's default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          delayInHours = nullableIntAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          price = nullableApiPriceAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          provider = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          earliestArrivalDate = nullableRfc3339Adapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          latestArrivalDate = nullableRfc3339Adapter.fromJson(reader)
          mask = mask and 16.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with bits 0 through 4 cleared. Example: JSON with only delayInHours and
    // price gives -1 & ~1 & ~2 = 0xfffffffc, so the reflective path fills provider and both dates
    // with defaults.
    if (mask == 0xffffffe0.toInt()) {
      return ShippingResult(
        delayInHours = delayInHours,
        price = price,
        provider = provider,
        earliestArrivalDate = earliestArrivalDate,
        latestArrivalDate = latestArrivalDate
      )
    } else {
      // The first parameter is looked up as a boxed Integer to match the nullable Int property,
      // while the mask is a primitive int followed by the marker type.
      val localConstructor: Constructor<ShippingResult> = this.constructorRef ?:
          ShippingResult::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          ApiPrice::class.java, String::class.java, Rfc3339::class.java, Rfc3339::class.java,
          Int::class.javaPrimitiveType, `Util`.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          delayInHours,
          price,
          provider,
          earliestArrivalDate,
          latestArrivalDate,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: `JsonWriter`, value_: ShippingResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("delayInHours")
    nullableIntAdapter.toJson(writer, value_.delayInHours)
    writer.name("price")
    nullableApiPriceAdapter.toJson(writer, value_.price)
    writer.name("provider")
    nullableStringAdapter.toJson(writer, value_.provider)
    writer.name("earliestArrivalDate")
    nullableRfc3339Adapter.toJson(writer, value_.earliestArrivalDate)
    writer.name("latestArrivalDate")
    nullableRfc3339Adapter.toJson(writer, value_.latestArrivalDate)
    writer.endObject()
  }

  /**
   * Capacity 36 equals the length of "GeneratedJsonAdapter(ShippingResult)".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ShippingResult").append(')')
    }
}

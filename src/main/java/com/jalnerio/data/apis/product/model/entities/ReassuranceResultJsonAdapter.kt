/*
 * Converts ReassuranceResult to and from JSON with Moshi. fromJson reads keys in any order through
 * the options table and hands each value to a per-type adapter built once in the constructor. It
 * also clears a mask bit for each optional key it sees. When all five optional keys appeared, it
 * calls the constructor directly; otherwise it calls a cached, reflectively found constructor that
 * takes the mask and applies defaults. toJson writes all six properties in a fixed order.
 */
package com.jalnerio.data.apis.product.model.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST")
class ReassuranceResultJsonAdapter(moshi: Moshi) : `JsonAdapter`<ReassuranceResult>() {
  /**
   * Each name's index is the selectName result matched in fromJson, so reordering this list must
   * be mirrored in the when branches and the mask bits.
   */
  private val options: `JsonReader`.`Options` = `JsonReader`.`Options`.`of`("isGoodDeal", "stock",
      "tags", "discount", "defaultWarrantyDelay", "shipping")

  private val booleanAdapter: `JsonAdapter`<Boolean> = moshi.`adapter`(Boolean::class.java,
      emptySet(), "isGoodDeal")

  private val nullableStockResultAdapter: `JsonAdapter`<StockResult?> =
      moshi.`adapter`(StockResult::class.java, emptySet(), "stock")

  private val nullableListOfStringAdapter: `JsonAdapter`<List<String>?> =
      moshi.`adapter`(Types.`newParameterizedType`(List::class.java, String::class.java),
      emptySet(), "tags")

  private val nullableDiscountResultAdapter: `JsonAdapter`<DiscountResult?> =
      moshi.`adapter`(DiscountResult::class.java, emptySet(), "discount")

  private val nullableStringAdapter: `JsonAdapter`<String?> = moshi.`adapter`(String::class.java,
      emptySet(), "defaultWarrantyDelay")

  private val nullableReassuranceShippingResultsAdapter: `JsonAdapter`<ReassuranceShippingResults?> =
      moshi.`adapter`(ReassuranceShippingResults::class.java, emptySet(), "shipping")

  @Volatile
  private var constructorRef: Constructor<ReassuranceResult>? = null

  override fun fromJson(reader: `JsonReader`): ReassuranceResult {
    var isGoodDeal: Boolean? = null
    var stock: StockResult? = null
    var tags: List<String>? = null
    var discount: DiscountResult? = null
    var defaultWarrantyDelay: String? = null
    var shipping: ReassuranceShippingResults? = null
    // Bit n stands for constructor parameter n; a bit still set means that parameter takes its
    // declared default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          isGoodDeal = booleanAdapter.fromJson(reader)
          // A JSON null for isGoodDeal fails here, and a missing key fails at construction through
          // missingProperty; no mask bit is cleared for this property.
          if (isGoodDeal == null) throw `Util`.unexpectedNull("isGoodDeal", "isGoodDeal", reader)
        }
        1 -> {
          // A JSON null still clears the bit, so the parsed null replaces the default; a repeated
          // key overwrites the earlier value.
          stock = nullableStockResultAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          tags = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          discount = nullableDiscountResultAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          defaultWarrantyDelay = nullableStringAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        5 -> {
          shipping = nullableReassuranceShippingResultsAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 is -1 with bits 1 through 5 cleared. Example: JSON with only isGoodDeal and stock
    // leaves 0xfffffffd, so the else branch gives tags, discount, defaultWarrantyDelay and
    // shipping their defaults.
    if (mask == 0xffffffc1.toInt()) {
      return ReassuranceResult(
        isGoodDeal = isGoodDeal ?: throw `Util`.missingProperty("isGoodDeal", "isGoodDeal", reader),
        stock = stock,
        tags = tags,
        discount = discount,
        defaultWarrantyDelay = defaultWarrantyDelay,
        shipping = shipping
      )
    } else {
      val localConstructor: Constructor<ReassuranceResult> = this.constructorRef ?:
          ReassuranceResult::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          StockResult::class.java, List::class.java, DiscountResult::class.java, String::class.java,
          ReassuranceShippingResults::class.java, Int::class.javaPrimitiveType,
          `Util`.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          isGoodDeal ?: throw `Util`.missingProperty("isGoodDeal", "isGoodDeal", reader),
          stock,
          tags,
          discount,
          defaultWarrantyDelay,
          shipping,
          mask,
          null
      )
    }
  }

  /**
   * A null ReassuranceResult throws; a null property is either written as JSON null or dropped,
   * according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: `JsonWriter`, value_: ReassuranceResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isGoodDeal")
    booleanAdapter.toJson(writer, value_.isGoodDeal)
    writer.name("stock")
    nullableStockResultAdapter.toJson(writer, value_.stock)
    writer.name("tags")
    nullableListOfStringAdapter.toJson(writer, value_.tags)
    writer.name("discount")
    nullableDiscountResultAdapter.toJson(writer, value_.discount)
    writer.name("defaultWarrantyDelay")
    nullableStringAdapter.toJson(writer, value_.defaultWarrantyDelay)
    writer.name("shipping")
    nullableReassuranceShippingResultsAdapter.toJson(writer, value_.shipping)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ReassuranceResult").append(')')
    }
}

/*
 * Converts ApiPickerItem to and from JSON. fromJson records which of the five defaultable keys
 * actually appeared, using a bit mask. If all five appeared, it calls the primary constructor.
 * Otherwise it calls the Kotlin default-arguments constructor through reflection, so that the data
 * class defaults fill in the absent fields. toJson writes all nine keys in a fixed order.
 */
package com.jalnerio.data.apis.product.model.response.pickers

import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiPickerItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPickerItem>() {

  /**
   * Each name's position in this list is the branch index used in fromJson's when, from 0 for
   * "label" to 8 for "price".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "available", "color",
      "goodDeal", "trackingValue", "selected", "parameters", "productId", "price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isAvailable")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  /**
   * javaObjectType requests the boxed Boolean, so this adapter can return null, unlike
   * booleanAdapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isGoodDeal")

  private val nullableApiPickerItemParameterAdapter: JsonAdapter<ApiPickerItemParameter?> =
      moshi.adapter(ApiPickerItemParameter::class.java, emptySet(), "parameters")

  private val nullableApiPriceAdapter: JsonAdapter<ApiPrice?> = moshi.adapter(ApiPrice::class.java,
      emptySet(), "price")

  /**
   * The constructor is looked up lazily and cached. Two threads may both look it up at first, but
   * they get the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ApiPickerItem>? = null

  override fun fromJson(reader: JsonReader): ApiPickerItem {
    var label: String? = null
    var isAvailable: Boolean? = null
    var color: String? = null
    var isGoodDeal: Boolean? = null
    var trackingValue: String? = null
    var isSelected: Boolean? = null
    var parameters: ApiPickerItemParameter? = null
    var productId: String? = null
    var price: ApiPrice? = null
    // All bits start set, and each defaultable key that is read clears the bit at its parameter
    // position: 4 for color, 8 for goodDeal, 16 for trackingValue, 64 for parameters, 256 for
    // price.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        1 -> isAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isAvailable", "available", reader)
        2 -> {
          color = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null. For example, "goodDeal": null
          // yields null rather than the false default.
          mask = mask and 4.inv()
        }
        3 -> {
          isGoodDeal = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          trackingValue = nullableStringAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        5 -> isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
            "selected", reader)
        6 -> {
          parameters = nullableApiPickerItemParameterAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }
        7 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        8 -> {
          price = nullableApiPriceAdapter.fromJson(reader)
          mask = mask and 256.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 4, 8, 16, 64 and 256 cleared is 0xfffffea3, so this branch runs only when all
    // five optional keys were present.
    if (mask == 0xfffffea3.toInt()) {
      return ApiPickerItem(
          label = label ?: throw Util.missingProperty("label", "label", reader),
          isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "available",
              reader),
          color = color,
          isGoodDeal = isGoodDeal,
          trackingValue = trackingValue,
          isSelected = isSelected ?: throw Util.missingProperty("isSelected", "selected", reader),
          parameters = parameters,
          productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
          price = price
      )
    } else {
      // Example: if JSON omits only "goodDeal" and "price", the mask is 0xffffffab. Bits 8 and 256
      // are still set, so the constructor applies false and null for those two fields.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiPickerItem> = this.constructorRef ?:
          ApiPickerItem::class.java.getDeclaredConstructor(String::class.java, Boolean::class.java,
          String::class.java, Boolean::class.javaObjectType, String::class.java, Boolean::class.java,
          ApiPickerItemParameter::class.java, String::class.java, ApiPrice::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask and null fill the synthetic constructor's bit-mask and marker
      // parameters. Required fields still throw if they were absent.
      return localConstructor.newInstance(
          label ?: throw Util.missingProperty("label", "label", reader),
          isAvailable ?: throw Util.missingProperty("isAvailable", "available", reader),
          color,
          isGoodDeal,
          trackingValue,
          isSelected ?: throw Util.missingProperty("isSelected", "selected", reader),
          parameters,
          productId ?: throw Util.missingProperty("productId", "productId", reader),
          price,
          mask,
          null
      )
    }
  }

  /**
   * Nullable fields go through their nullable adapters, so null values are passed to the writer
   * instead of being dropped here.
   */
  override fun toJson(writer: JsonWriter, value_: ApiPickerItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("available")
    booleanAdapter.toJson(writer, value_.isAvailable)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("goodDeal")
    nullableBooleanAdapter.toJson(writer, value_.isGoodDeal)
    writer.name("trackingValue")
    nullableStringAdapter.toJson(writer, value_.trackingValue)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.name("parameters")
    nullableApiPickerItemParameterAdapter.toJson(writer, value_.parameters)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("price")
    nullableApiPriceAdapter.toJson(writer, value_.price)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiPickerItem)"
}

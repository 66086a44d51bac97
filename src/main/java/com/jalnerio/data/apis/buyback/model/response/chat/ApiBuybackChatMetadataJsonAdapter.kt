/*
 * Converts the buyback chat metadata object between JSON and ApiBuybackChatMetadata, reading the
 * JSON key "id" into orderId. fromJson walks the object once, reads each known key through a child
 * adapter for its type, skips unknown keys, and then builds the instance. toJson writes all eight
 * keys in a fixed order. The child adapters are fetched once from the Moshi instance passed in.
 * The reflective constructor, needed only when counterOfferPrice is absent, is cached in
 * constructorRef after its first use.
 */
package com.jalnerio.data.apis.buyback.model.response.chat

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalnerio.data.apis.buyback.model.response.sales.ApiBuybackProduct
import com.jalnerio.data.apis.core.model.ApiPrice
import java.lang.reflect.Constructor

public class ApiBuybackChatMetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiBuybackChatMetadata>() {
  /**
   * selectName returns the position of the matched key in this list, so the numbered when branches
   * in fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "state", "price",
      "counterOfferPrice", "product", "refurbisher", "customer", "isAllowedToPostMessage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  private val priceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(ApiPrice::class.java, emptySet(), "price")

  /**
   * This is the same ApiPrice lookup as priceAdapter but typed as nullable, so a JSON null for
   * this key is kept as null instead of failing.
   */
  private val counterOfferPriceAdapter: JsonAdapter<ApiPrice?> =
      moshi.adapter(ApiPrice::class.java, emptySet(), "counterOfferPrice")

  private val productAdapter: JsonAdapter<ApiBuybackProduct> =
      moshi.adapter(ApiBuybackProduct::class.java, emptySet(), "product")

  private val refurbisherAdapter: JsonAdapter<ApiBuybackChatRefurbisher> =
      moshi.adapter(ApiBuybackChatRefurbisher::class.java, emptySet(), "refurbisher")

  private val customerAdapter: JsonAdapter<ApiBuybackChatCustomer> =
      moshi.adapter(ApiBuybackChatCustomer::class.java, emptySet(), "customer")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAllowedToPostMessage")

  /**
   * Holds the cached handle to the defaults constructor. It is volatile so that a handle stored by
   * one thread is seen by others, and a race between first calls only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiBuybackChatMetadata>? = null

  /**
   * Each local starts as null, meaning not yet seen. For a required field, an explicit JSON null
   * fails at once through unexpectedNull, while an absent key is found only after the loop through
   * missingProperty.
   */
  override fun fromJson(reader: JsonReader): ApiBuybackChatMetadata? {
    var orderId: String? = null
    var state: String? = null
    var price: ApiPrice? = null
    var counterOfferPrice: ApiPrice? = null
    var product: ApiBuybackProduct? = null
    var refurbisher: ApiBuybackChatRefurbisher? = null
    var customer: ApiBuybackChatCustomer? = null
    var isAllowedToPostMessage: Boolean? = null
    // Holds one bit per constructor parameter, all set at the start. Bit 3 (value 8) belongs to
    // counterOfferPrice, the fourth parameter, and stays set unless that key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "id",
            reader)
        1 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        2 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        3 -> {
          counterOfferPrice = counterOfferPriceAdapter.fromJson(reader)
          // Marks counterOfferPrice as present so its default is not applied
          mask0 = mask0 and -9
        }
        4 -> product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
            "product", reader)
        5 -> {
          refurbisher = refurbisherAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("refurbisher", "refurbisher", reader)
        }
        6 -> customer = customerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customer",
            "customer", reader)
        7 -> isAllowedToPostMessage = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isAllowedToPostMessage", "isAllowedToPostMessage", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If counterOfferPrice was read, mask0 is -1 and -9, which is -9 or 0xfffffff7, so the plain
    // constructor runs and an explicit null is passed through as null. If the key was absent,
    // mask0 stays -1 and the code falls through to the reflective path.
    if (mask0 == 0xfffffff7.toInt()) {
      // The only defaulted parameter was read, so the constructor can be called directly
      return ApiBuybackChatMetadata(
          orderId = orderId ?: throw Util.missingProperty("orderId", "id", reader),
          state = state ?: throw Util.missingProperty("state", "state", reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          counterOfferPrice = counterOfferPrice,
          product = product ?: throw Util.missingProperty("product", "product", reader),
          refurbisher = refurbisher ?: throw Util.missingProperty("refurbisher", "refurbisher",
              reader),
          customer = customer ?: throw Util.missingProperty("customer", "customer", reader),
          isAllowedToPostMessage = isAllowedToPostMessage ?: throw
              Util.missingProperty("isAllowedToPostMessage", "isAllowedToPostMessage", reader)
      )
    }
    // Looks up the eight parameter types plus an Int mask and the marker class, which is how
    // Kotlin exposes a constructor with default arguments to reflection.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ApiBuybackChatMetadata> = this.constructorRef ?:
        ApiBuybackChatMetadata::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, ApiPrice::class.java, ApiPrice::class.java, ApiBuybackProduct::class.java,
        ApiBuybackChatRefurbisher::class.java, ApiBuybackChatCustomer::class.java,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // With bit 3 set in mask0, this constructor uses counterOfferPrice's declared default instead
    // of the null passed in, and the trailing null fills the marker parameter. Required fields are
    // still checked first, so a missing id fails before the call.
    return localConstructor.newInstance(
        orderId ?: throw Util.missingProperty("orderId", "id", reader),
        state ?: throw Util.missingProperty("state", "state", reader),
        price ?: throw Util.missingProperty("price", "price", reader),
        counterOfferPrice,
        product ?: throw Util.missingProperty("product", "product", reader),
        refurbisher ?: throw Util.missingProperty("refurbisher", "refurbisher", reader),
        customer ?: throw Util.missingProperty("customer", "customer", reader),
        isAllowedToPostMessage ?: throw
            Util.missingProperty("isAllowedToPostMessage", "isAllowedToPostMessage", reader),
        mask0,
        null
    )
  }

  /**
   * Writes the keys in the same order as options, reusing the same child adapters. A null
   * counterOfferPrice is handed to its nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value_: ApiBuybackChatMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.name("counterOfferPrice")
    counterOfferPriceAdapter.toJson(writer, value_.counterOfferPrice)
    writer.name("product")
    productAdapter.toJson(writer, value_.product)
    writer.name("refurbisher")
    refurbisherAdapter.toJson(writer, value_.refurbisher)
    writer.name("customer")
    customerAdapter.toJson(writer, value_.customer)
    writer.name("isAllowedToPostMessage")
    booleanAdapter.toJson(writer, value_.isAllowedToPostMessage)
    writer.endObject()
  }

  /**
   * 44 is the exact length of the returned text.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiBuybackChatMetadata").append(')') }
}

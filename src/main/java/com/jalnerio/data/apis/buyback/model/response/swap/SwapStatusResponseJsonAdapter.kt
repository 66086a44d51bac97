/*
 * Reads and writes SwapStatusResponse, where the discount and the cart flag are required and model
 * is optional with a default. fromJson records in a bitmask whether model was seen. If it was, the
 * primary constructor is called directly. If it was not, the defaults-aware constructor is found
 * by reflection, cached in constructorRef, and called with the mask so that Kotlin applies the
 * default for model. toJson passes all three properties to the writer.
 */
package com.jalnerio.data.apis.buyback.model.response.swap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** @suppress */
@Suppress("DEPRECATION", "RedundantNullableReturnType")
public class SwapStatusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SwapStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "swap_discount_with_currency",
      "cart_has_swap_offer",
      "model")

  private val swapDiscountWithCurrencyAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "swapDiscountWithCurrency")

  private val cartHasSwapOfferAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "cartHasSwapOffer")

  /**
   * Unlike the other two delegates, this adapter's result is never null-checked, so a JSON null
   * for model is accepted.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "model")

  @Volatile
  private var constructorRef: Constructor<SwapStatusResponse>? = null

  override fun fromJson(reader: JsonReader): SwapStatusResponse {
    var swapDiscountWithCurrency: String? = null
    var cartHasSwapOffer: Boolean? = null
    var model: String? = null
    // Bit 2 of this mask stands for model, the third constructor parameter. Every bit starts set,
    // meaning "use the default", and the bit is cleared when the key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          swapDiscountWithCurrency = swapDiscountWithCurrencyAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("swapDiscountWithCurrency", "swap_discount_with_currency", reader)

        }
        1 -> {
          cartHasSwapOffer = cartHasSwapOfferAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cartHasSwapOffer", "cart_has_swap_offer", reader)

        }
        2 -> {
          model = nullableStringAdapter.fromJson(reader)
          // 0xfffffffb has only bit 2 clear, so the AND removes the default flag for model even
          // when the JSON value is null, which keeps an explicit null. Example: -1 and -5 gives
          // -5.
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
    // The mask equals 0xfffffffb only when model was read, so the plain constructor can receive
    // every argument. If model never appeared, the mask stays -1 and the else branch runs.
    if (mask0 == 0xfffffffb.toInt()) {
      return SwapStatusResponse(
          swapDiscountWithCurrency = swapDiscountWithCurrency ?: throw
              Util.missingProperty("swapDiscountWithCurrency", "swap_discount_with_currency", reader),
          cartHasSwapOffer = cartHasSwapOffer ?: throw
              Util.missingProperty("cartHasSwapOffer", "cart_has_swap_offer", reader),
          model = model)
    } else {
      // The lookup matches the defaults constructor's parameter list: the three properties, then
      // the Int mask and the marker type. The set bit 2 in the mask tells that constructor to
      // substitute the default for model, and null is passed as the marker.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SwapStatusResponse> = this.constructorRef ?:
          SwapStatusResponse::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(swapDiscountWithCurrency ?: throw
          Util.missingProperty("swapDiscountWithCurrency", "swap_discount_with_currency", reader), cartHasSwapOffer ?: throw
          Util.missingProperty("cartHasSwapOffer", "cart_has_swap_offer", reader), model,
          mask0, null)
    }
  }

  /**
   * A null response throws instead of writing JSON null. A null model is still handed to the
   * nullable adapter rather than being left out.
   */
  override fun toJson(writer: JsonWriter, value: SwapStatusResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("swap_discount_with_currency")
    swapDiscountWithCurrencyAdapter.toJson(writer, value.swapDiscountWithCurrency)
    writer.name("cart_has_swap_offer")
    cartHasSwapOfferAdapter.toJson(writer, value.cartHasSwapOffer)
    writer.name("model")
    nullableStringAdapter.toJson(writer, value.model)
    writer.endObject()
  }

  /**
   * The capacity of 40 equals the length of the label string.
   */
  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(SwapStatusResponse)") }
}

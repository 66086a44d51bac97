/*
 * Converts between the JSON form of an order line and ApiOrderline, handing each property to a
 * per-type Moshi adapter that is obtained once when the adapter is built. fromJson streams the
 * object into local variables and keeps a bitmask of which defaultable parameters were present. It
 * then builds the result either with a direct constructor call or through a reflective defaults
 * constructor, whose lookup is cached in a shared field. toJson writes the same twelve properties
 * back under the JSON names fromJson reads, in a fixed order.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalnerio.data.apis.core.model.ApiPrice
import com.jalnerio.data.apis.core.model.product.ApiPartnerPromoCode
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction to obtain the nested adapters, and no
 * reference to it is kept.
 */
internal class ApiOrderlineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiOrderline>() {
  /**
   * selectName returns the index of the matched name in this list, so the order must match the
   * when branches in fromJson. The JSON name "price" holds priceBeforeDiscount, and
   * "searchRelatedQuery" holds paymentSearchRelatedQuery.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "quantity", "product", "shipping", "price", "priceAfterDiscount", "priceSalesTax",
      "discount", "priceShipping", "coverage", "searchRelatedQuery", "partnerPromoCode")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

  private val quantityAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "quantity")

  private val productAdapter: JsonAdapter<ApiProduct> = moshi.adapter<ApiProduct>(ApiProduct::class.java,
      emptySet(), "product")

  private val shippingAdapter: JsonAdapter<ApiShipping> = moshi.adapter<ApiShipping>(ApiShipping::class.java,
      emptySet(), "shipping")

  /**
   * A non-null ApiPrice adapter shared by price, priceAfterDiscount, discount and priceShipping.
   */
  private val priceAdapter: JsonAdapter<ApiPrice> = moshi.adapter<ApiPrice>(ApiPrice::class.java,
      emptySet(), "priceBeforeDiscount")

  /**
   * The nullable counterpart of priceAdapter, so a JSON null for priceSalesTax is accepted instead
   * of rejected.
   */
  private val priceSalesTaxAdapter: JsonAdapter<ApiPrice?> = moshi.adapter<ApiPrice?>(ApiPrice::class.java,
      emptySet(), "priceSalesTax")

  private val coverageAdapter: JsonAdapter<ApiCoverage?> = moshi.adapter<ApiCoverage?>(ApiCoverage::class.java,
      emptySet(), "coverage")

  private val searchRelatedQueryAdapter: JsonAdapter<ApiPaymentSearchRelatedQuery?> =
      moshi.adapter<ApiPaymentSearchRelatedQuery?>(ApiPaymentSearchRelatedQuery::class.java,
      emptySet(), "paymentSearchRelatedQuery")

  private val partnerPromoCodeAdapter: JsonAdapter<ApiPartnerPromoCode?> =
      moshi.adapter<ApiPartnerPromoCode?>(ApiPartnerPromoCode::class.java,
      emptySet(), "partnerPromoCode")

  @Volatile
  private var constructorRef: Constructor<ApiOrderline>? = null

  override fun fromJson(reader: JsonReader): ApiOrderline {
    var id: Long? = null
    var quantity: Int? = null
    var product: ApiProduct? = null
    var shipping: ApiShipping? = null
    var priceBeforeDiscount: ApiPrice? = null
    var priceAfterDiscount: ApiPrice? = null
    var priceSalesTax: ApiPrice? = null
    var discount: ApiPrice? = null
    var priceShipping: ApiPrice? = null
    var coverage: ApiCoverage? = null
    var searchRelatedQuery: ApiPaymentSearchRelatedQuery? = null
    var partnerPromoCode: ApiPartnerPromoCode? = null
    // Holds one bit per constructor parameter, all set at first. A set bit asks the defaults
    // constructor to use that parameter's default. Only bits 6, 10 and 11 (priceSalesTax,
    // paymentSearchRelatedQuery, partnerPromoCode) are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null in a required field fails at once, while an absent key fails only when the
        // object is built. If a key repeats, its last value wins.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> quantity = quantityAdapter.fromJson(reader)
             ?: throw Util.unexpectedNull("quantity", "quantity", reader)
        2 -> product = productAdapter.fromJson(reader)
             ?: throw Util.unexpectedNull("product", "product", reader)
        3 -> shipping = shippingAdapter.fromJson(reader)
             ?: throw Util.unexpectedNull("shipping", "shipping", reader)
        4 -> priceBeforeDiscount = priceAdapter.fromJson(reader)
             ?: throw Util.unexpectedNull("priceBeforeDiscount", "price", reader)
        5 -> priceAfterDiscount = priceAdapter.fromJson(reader)
             ?: throw Util.unexpectedNull("priceAfterDiscount", "priceAfterDiscount", reader)
        6 -> {
          priceSalesTax = priceSalesTaxAdapter.fromJson(reader)
          // Bit 6 is cleared even when the value is JSON null, so an explicit null is passed in
          // place of the default.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> discount = priceAdapter.fromJson(reader)
             ?: throw Util.unexpectedNull("discount", "discount", reader)
        8 -> priceShipping = priceAdapter.fromJson(reader)
             ?: throw Util.unexpectedNull("priceShipping", "priceShipping", reader)
        // coverage clears no mask bit, so reading it never changes which constructor path is
        // taken.
        9 -> coverage = coverageAdapter.fromJson(reader)
        10 -> {
          searchRelatedQuery = searchRelatedQueryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          partnerPromoCode = partnerPromoCodeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing required fields are only checked after this point, so they are reported after the
    // whole object has been consumed.
    reader.endObject()
    // Example: a line that has priceSalesTax but neither searchRelatedQuery nor partnerPromoCode
    // leaves mask0 at 0xffffffbf. That differs from 0xfffff3bf, so the reflective branch runs with
    // bits 10 and 11 still set, and those two parameters take their declared defaults.
    return if (mask0 == 0xfffff3bf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ApiOrderline(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          product = product ?: throw Util.missingProperty("product", "product", reader),
          shipping = shipping ?: throw Util.missingProperty("shipping", "shipping", reader),
          priceBeforeDiscount = priceBeforeDiscount ?: throw Util.missingProperty("priceBeforeDiscount", "price", reader),
          priceAfterDiscount = priceAfterDiscount ?: throw Util.missingProperty("priceAfterDiscount", "priceAfterDiscount",
              reader),
          priceSalesTax = priceSalesTax,
          discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
          priceShipping = priceShipping ?: throw Util.missingProperty("priceShipping", "priceShipping", reader),
          coverage = coverage,
          paymentSearchRelatedQuery = searchRelatedQuery,
          partnerPromoCode = partnerPromoCode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiOrderline> = this.constructorRef ?:
          ApiOrderline::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, ApiProduct::class.java, ApiShipping::class.java, ApiPrice::class.java,
          ApiPrice::class.java, ApiPrice::class.java, ApiPrice::class.java, ApiPrice::class.java, ApiCoverage::class.java,
          ApiPaymentSearchRelatedQuery::class.java, ApiPartnerPromoCode::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caching the constructor lets later calls skip the reflective lookup.
        this.constructorRef = it
      }
      // The arguments follow the parameter order given to getDeclaredConstructor. mask0 marks
      // which defaultable arguments to replace with defaults, and the trailing null fills the
      // marker parameter.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          product ?: throw Util.missingProperty("product", "product", reader),
          shipping ?: throw Util.missingProperty("shipping", "shipping", reader),
          priceBeforeDiscount ?: throw Util.missingProperty("priceBeforeDiscount", "price", reader),
          priceAfterDiscount ?: throw Util.missingProperty("priceAfterDiscount", "priceAfterDiscount", reader),
          priceSalesTax,
          discount ?: throw Util.missingProperty("discount", "discount", reader),
          priceShipping ?: throw Util.missingProperty("priceShipping", "priceShipping", reader),
          coverage,
          searchRelatedQuery,
          partnerPromoCode,
          mask0,
          null
      )
    }
  }

  /**
   * Every name is written even when its value is null. By default Moshi's JsonWriter drops such a
   * name unless serializeNulls is enabled.
   */
  override fun toJson(writer: JsonWriter, value_: ApiOrderline?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("quantity")
    quantityAdapter.toJson(writer, value_.quantity)
    writer.name("product")
    productAdapter.toJson(writer, value_.product)
    writer.name("shipping")
    shippingAdapter.toJson(writer, value_.shipping)
    // priceBeforeDiscount is written under "price", the same name fromJson reads it from.
    writer.name("price")
    priceAdapter.toJson(writer, value_.priceBeforeDiscount)
    writer.name("priceAfterDiscount")
    priceAdapter.toJson(writer, value_.priceAfterDiscount)
    writer.name("priceSalesTax")
    priceSalesTaxAdapter.toJson(writer, value_.priceSalesTax)
    writer.name("discount")
    priceAdapter.toJson(writer, value_.discount)
    writer.name("priceShipping")
    priceAdapter.toJson(writer, value_.priceShipping)
    writer.name("coverage")
    coverageAdapter.toJson(writer, value_.coverage)
    // The property paymentSearchRelatedQuery is written under the JSON name searchRelatedQuery.
    writer.name("searchRelatedQuery")
    searchRelatedQueryAdapter.toJson(writer, value_.paymentSearchRelatedQuery)
    writer.name("partnerPromoCode")
    partnerPromoCodeAdapter.toJson(writer, value_.partnerPromoCode)
    writer.endObject()
  }

  /**
   * The capacity of 34 equals the length of the text built below.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ApiOrderline").append(')')
  }
}

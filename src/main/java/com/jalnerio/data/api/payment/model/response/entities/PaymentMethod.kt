package com.jalnerio.data.api.payment.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonDataException
import qc.PaymentMethodType

@JsonClass(generateAdapter = true)
internal data class PaymentMethod(
  @Json(name = "networks")
  val networks: List<String>,

  @Json(name = "bm_code")
  val bmCodePaymentMethodList: String? = null,

  @Json(name = "bmCode")
  val bmCodePaymentResult: String? = null,

  @Json(name = "group")
  val group: String,

  @Json(name = "hpp_enabled")
  val hppEnabled: Boolean? = null,

  @Json(name = "enabled")
  val enabled: Boolean? = null,

  @Json(name = "errors")
  val errors: List<String>? = null,

  @Json(name = "promo_code_enabled")
  val promoCodeEnabled: Boolean? = null
) {

  /**
   * Prefers bm_code over bmCode. Reading this when neither key was present throws, even though
   * deserialization accepted that case.
   */
  val code: String
    get() = bmCodePaymentMethodList
        ?: bmCodePaymentResult
        ?: throw JsonDataException("The payment method should have a bm code")

  // Maps the group (and the card networks or the Oney code) to the known payment method types.
  fun toPaymentMethodTypes(): List<PaymentMethodType> = when (group) {
    "trustly" -> listOf(PaymentMethodType.Trustly)
    "paypal" -> listOf(PaymentMethodType.PayPal)
    "sofort" -> listOf(PaymentMethodType.Sofort)
    "klarna_slice_it" -> listOf(PaymentMethodType.Klarna.SliceIt)
    "eps" -> listOf(PaymentMethodType.Eps)
    "card" -> networks.mapNotNull { network ->
      when (network) {
        "mastercard" -> PaymentMethodType.Card.Mastercard
        "bancontact" -> PaymentMethodType.Card.Bancontact
        "cb" -> PaymentMethodType.Card.Cb
        "amex" -> PaymentMethodType.Card.Amex
        "visa" -> PaymentMethodType.Card.Visa
        "discover" -> PaymentMethodType.Card.Discover
        "postepay" -> PaymentMethodType.Card.Postepay
        else -> null
      }
    }
    "oney" -> listOfNotNull(
        when (code) {
          "oney3x" -> PaymentMethodType.Oney.ThreeTimes
          "oney4x" -> PaymentMethodType.Oney.FourTimes
          "oney6x" -> PaymentMethodType.Oney.SixTimes
          else -> null
        }
    )
    "giropay" -> listOf(PaymentMethodType.Giropay)
    "ideal" -> listOf(PaymentMethodType.Ideal)
    "klarna_pay_later" -> listOf(PaymentMethodType.Klarna.PayLater)
    else -> emptyList()
  }
}

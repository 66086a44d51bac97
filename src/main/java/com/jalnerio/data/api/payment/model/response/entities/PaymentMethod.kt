/*
 * Describes one payment method entry from the API and turns it into the app's payment method
 * types. The group string picks the result. Most groups map to one fixed type, "card" maps each
 * listed network, "oney" maps the bm code, and an unknown group gives an empty list.
 */
package com.jalnerio.data.api.payment.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonDataException
import app.parcel2.AmexBrand
import app.parcel2.BcmcBrand
import app.parcel2.CarteBancaireBrand
import app.parcel2.DiscoverBrand
import app.parcel2.EpsMethod
import app.parcel2.GiropayMethod
import app.parcel2.IdealMethod
import app.parcel2.Initial
import app.parcel2.KlarnaPayLaterMethod
import app.parcel2.KlarnaSliceItMethod
import app.parcel2.MastercardBrand
import app.parcel2.OptionFour
import app.parcel2.OptionThree
import app.parcel2.PaypalMethod
import app.parcel2.PostepayBrand
import app.parcel2.SofortMethod
import app.parcel2.TrustlyMethod
import app.parcel2.VisaBrand
import app.parcel2.ParcelableBase as PaymentMethodType

/**
 * Only networks and group are required, and every other property defaults to null when absent.
 * Card networks outside the known set are dropped, so ["visa", "other"] yields only VisaBrand.
 */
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
   * Prefers the bm_code value over bmCode and throws JsonDataException when both are null. Only
   * the "oney" branch of toPaymentMethodTypes reads this property, so an oney entry with neither
   * code fails there, while other groups never read it.
   */
  val code: String
    get() = bmCodePaymentMethodList
        ?: bmCodePaymentResult
        ?: throw JsonDataException("The payment method should have a bm code")

  // Maps the group (and the card networks or the Oney code) to the known payment method types.
  fun toPaymentMethodTypes(): List<PaymentMethodType> = when (group) {
    "trustly" -> listOf(TrustlyMethod)
    "paypal" -> listOf(PaypalMethod)
    "sofort" -> listOf(SofortMethod)
    "klarna_slice_it" -> listOf(KlarnaSliceItMethod)
    "eps" -> listOf(EpsMethod)
    "card" -> networks.mapNotNull { network ->
      when (network) {
        "mastercard" -> MastercardBrand
        "bancontact" -> BcmcBrand
        "cb" -> CarteBancaireBrand
        "amex" -> AmexBrand
        "visa" -> VisaBrand
        "discover" -> DiscoverBrand
        "postepay" -> PostepayBrand
        else -> null
      }
    }
    "oney" -> listOfNotNull(
        when (code) {
          "oney3x" -> OptionThree
          "oney4x" -> OptionFour
          "oney6x" -> Initial
          else -> null
        }
    )
    "giropay" -> listOf(GiropayMethod)
    "ideal" -> listOf(IdealMethod)
    "klarna_pay_later" -> listOf(KlarnaPayLaterMethod)
    else -> emptyList()
  }
}

/*
 * Converts a payment method from the API into zero or more domain PaymentMethod entries. toTypes
 * derives the method types from the group, and for card groups from the networks. toPaymentMethods
 * then builds one PaymentMethod per type, and all of them share every other field. A method is
 * dropped, with an error logged for each derived type, when its enabled or promo-code flag is
 * null, or its PSP code cannot be read or matches no known entry. Nested configuration, activation
 * blockers, architecture and fraud partner are translated to their domain equivalents.
 */
package app.cart.util

import app.parcel2.ActivationBlocker
import app.parcel2.AffirmMethod
import app.parcel2.AmexBrand
import app.parcel2.BcmcBrand
import app.parcel2.BmCode
import app.parcel2.CarteBancaireBrand
import app.parcel2.ClearpayMethod
import app.parcel2.Configuration2 as Configuration
import app.parcel2.DiscoverBrand
import app.parcel2.EpsMethod
import app.parcel2.FraudScreeningVendor
import app.parcel2.GatewayParameters
import app.parcel2.GiropayMethod
import app.parcel2.GooglePayParameters
import app.parcel2.GooglePayTokenizationSpecification
import app.parcel2.IdealMethod
import app.parcel2.Initial
import app.parcel2.Issuer
import app.parcel2.KlarnaPayLaterMethod
import app.parcel2.KlarnaSliceItMethod
import app.parcel2.LoanPaymentMethod
import app.parcel2.MaestroBrand
import app.parcel2.MastercardBrand
import app.parcel2.OptionFour
import app.parcel2.OptionThree
import app.parcel2.PaymentMode as PaymentArchitecture
import app.parcel2.PaymentMethod
import app.parcel2.ParcelableBase as PaymentMethodType
import app.parcel2.PaypalMethod
import app.parcel2.PostepayBrand
import app.parcel2.SofortMethod
import app.parcel2.TrustlyMethod
import app.parcel2.VisaBrand
import app.payment.api.Architecture
import app.payment.api.FraudCheckPartner
import app.payment.api.PspCodeEntry
import app.review2.UploadLogger
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentMethod

/**
 * True only when the PSP code can be read and its title appears in none of the PspCodeEntry ids; a
 * read that throws is treated as null and gives false, since hasUnreadablePspCode covers that
 * case.
 */
private fun hasUnknownPspCode(apiPaymentMethod: ApiPaymentMethod): Boolean =
    try {
        apiPaymentMethod.pspCode
    } catch (throwable: Throwable) {
        null
    }.let { title ->
        title != null &&
            PspCodeEntry.entries.none { title.title in it.ids }
    }

/**
 * True when reading pspCode throws, so a code that fails to deserialize is rejected separately
 * from one that parses but is unrecognised.
 */
private fun hasUnreadablePspCode(apiPaymentMethod: ApiPaymentMethod): Boolean =
    runCatching { apiPaymentMethod.pspCode }.isFailure

/**
 * Returns an empty list both when toTypes yields no type and when validation fails; a card group
 * can yield several entries, e.g. networks ["visa", "amex"] give two PaymentMethods that differ
 * only in type.
 */
fun ApiPaymentMethod.toPaymentMethods(): List<PaymentMethod> {
    // Copied into locals so the null check below smart-casts them to non-null Boolean for
    // isEnabled and isCouponEnabled.
    val enabled = enabled
    val promoCodeEnabled = promoCodeEnabled
    // Validation does not depend on the type, so it gives the same answer for every type and logs
    // once per type when it fails.
    return toTypes(this).mapNotNull { type ->
        if (enabled == null || promoCodeEnabled == null || hasUnreadablePspCode(this) || hasUnknownPspCode(this)) {
            // The unknown-code case is checked first so its message can quote the code's title;
            // every other rejection, including an unreadable code, gets the generic missing-field
            // message.
            if (hasUnknownPspCode(this)) {
                UploadLogger.DEFAULT.error(
                    "This payment method ($bmCode) has " +
                        "been ignored because we could not deserialize " +
                        "its psp_code (${pspCode.title})"
                ) {
                    // Passes the whole API payment method to the log entry under the
                    // "paymentMethod" key.
                    putAttribute(this@toPaymentMethods, "paymentMethod")
                }
            } else {
                UploadLogger.DEFAULT.error(
                    "This payment method ($bmCode) has " +
                        "been ignored because one of the required fields is missing"
                ) {
                    putAttribute(this@toPaymentMethods, "paymentMethod")
                }
            }
            // Returning null drops this type from the result through mapNotNull.
            null
        } else {
            // isHpp is true for every group except "card" and "google_pay"; only the first entry
            // of errors is used, where known codes map to their ActivationBlocker, any other
            // string maps to NOT_ACTIVATED, and a null or empty list leaves error null.
            PaymentMethod(
                type = type,
                bmCode = BmCode(bmCode),
                isHpp = group != "card" && group != "google_pay",
                isEnabled = enabled,
                error = errors?.firstOrNull()?.let { activationBlocker ->
                    when (activationBlocker) {
                        "merchant_not_valid" -> ActivationBlocker.MERCHANT_NOT_VALID
                        "one_merchant_is_not_valid" -> ActivationBlocker.ONE_MERCHANT_IS_NOT_VALID
                        "insurance_subscription" -> ActivationBlocker.INSURANCE_SUBSCRIPTION
                        "price_not_eligible" -> ActivationBlocker.PRICE_NOT_ELIGIBLE
                        "incompatible_merchants" -> ActivationBlocker.INCOMPATIBLE_MERCHANTS
                        else -> ActivationBlocker.NOT_ACTIVATED
                    }
                },
                psp = with(ScreenComposables) { pspCode.toPaymentProvider() },
                isCouponEnabled = promoCodeEnabled,
                configuration = configuration?.let { apiConfiguration ->
                    Configuration(
                        threeDSecure2ProjectId = apiConfiguration.processOutProjectId,
                        issuers = apiConfiguration.issuers?.map { issuer ->
                            Issuer(id = issuer.id, name = issuer.name)
                        },
                        brands = apiConfiguration.supportedBrands.orEmpty(),
                        googlePayType = apiConfiguration.googlePayType,
                        googlePayParameters = apiConfiguration.googlePayParameters?.let { parameters ->
                            GooglePayParameters(
                                allowedAuthMethods = parameters.allowedAuthMethods,
                                allowedCardNetworks = parameters.allowedCardNetworks
                            )
                        },
                        googlePayTokenizationSpecification =
                        apiConfiguration.googlePayTokenizationSpecification?.let { spec ->
                            GooglePayTokenizationSpecification(
                                type = spec.type,
                                parameters = GatewayParameters(
                                    gateway = spec.parameters.gateway,
                                    gatewayMerchantId = spec.parameters.gatewayMerchantId
                                )
                            )
                        }
                    )
                },
                reference = reference,
                architecture = when (architecture) {
                    // A null architecture stays null rather than defaulting to either mode.
                    Architecture.FINPAY -> PaymentArchitecture.FINPAY
                    Architecture.LEGACY -> PaymentArchitecture.LEGACY
                    null -> null
                },
                fraudPartner = when (fraudCheckPartner) {
                    FraudCheckPartner.TALRERIA -> FraudScreeningVendor.TALRERIA
                    FraudCheckPartner.GARSATIA -> FraudScreeningVendor.GARSATIA
                    // An UNKNOWN partner is treated the same as an absent one.
                    FraudCheckPartner.UNKNOWN -> null
                    null -> null
                }
            )
        }
    }
}

/**
 * Maps the group string to method types; for "oney" the bmCode picks the option, and any other
 * bmCode, like any unknown group, gives an empty list, so toPaymentMethods returns nothing and
 * logs nothing.
 */
internal fun toTypes(apiPaymentMethod: ApiPaymentMethod): List<PaymentMethodType> {
    return when (apiPaymentMethod.group) {
        "google_pay" -> listOf(LoanPaymentMethod)
        "affirm" -> listOf(AffirmMethod)
        "trustly" -> listOf(TrustlyMethod)
        "paypal" -> listOf(PaypalMethod)
        "sofort" -> listOf(SofortMethod)
        "klarna_slice_it" -> listOf(KlarnaSliceItMethod)
        "eps" -> listOf(EpsMethod)

        "card" -> {
            // Each known network becomes a card brand and unknown names are skipped, e.g. ["visa",
            // "jcb", "amex"] gives VisaBrand and AmexBrand.
            apiPaymentMethod.networks.mapNotNull { network ->
                when (network) {
                    "mastercard" -> MastercardBrand
                    "bancontact" -> BcmcBrand
                    "cb" -> CarteBancaireBrand
                    "amex" -> AmexBrand
                    "visa" -> VisaBrand
                    "discover" -> DiscoverBrand
                    "postepay" -> PostepayBrand
                    "maestro" -> MaestroBrand
                    else -> null
                }
            }
        }

        "oney" -> listOfNotNull(
            when (apiPaymentMethod.bmCode) {
                "oney3x" -> OptionThree
                "oney4x" -> OptionFour
                "oney6x" -> Initial
                else -> null
            }
        )

        "giropay" -> listOf(GiropayMethod)

        "ideal" -> listOf(IdealMethod)
        "clearpay" -> listOf(ClearpayMethod)
        "klarna_pay_later" -> listOf(KlarnaPayLaterMethod)
        else -> emptyList()
    }
}

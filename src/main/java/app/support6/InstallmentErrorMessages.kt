package app.support6

import android.content.res.Resources
import app.parcel2.ActivationBlocker
import app.resources10.StringResourceIds

/*
 * Moved unchanged out of the R8-merged companion of app.support6.CheckoutNavigator (02:55 facade rule)
 * as a top-level extension: FunnelUtils.getPaymentMethodErrorMessage calls it (under the lost name
 * installments.InstallmentErrors.message) for instalment (Oney) payment method groups.
 */

fun ActivationBlocker.getPaymentMethodErrorMessage(res: Resources, methodName: String): String =
    when (this) {
        ActivationBlocker.NOT_ACTIVATED -> res.getString(StringResourceIds.payment_method_error_not_activated, methodName)
        ActivationBlocker.MERCHANT_NOT_VALID -> res.getString(StringResourceIds.payment_method_error_merchant_not_valid_oney)
        ActivationBlocker.ONE_MERCHANT_IS_NOT_VALID -> res.getString(StringResourceIds.payment_method_error_one_merchant_is_not_valid_oney)
        ActivationBlocker.INCOMPATIBLE_MERCHANTS -> res.getString(StringResourceIds.payment_method_error_incompatible_merchants_oney)
        ActivationBlocker.PRICE_NOT_ELIGIBLE -> res.getString(StringResourceIds.payment_method_error_price_not_eligible_oney)
        ActivationBlocker.INSURANCE_SUBSCRIPTION -> res.getString(StringResourceIds.payment_method_error_insurance_subscription_oney)
    }

/*
 * Lets the user edit the date and tax id of an insurance-only cart. It takes the cart, tracks an
 * analytics event and opens the user info dialog prefilled from additionalUserInformationBuilder.
 * It suspends until the dialog answers, stores that answer and hands the cart to updateCart. If
 * there is no cart, or the dialog answer holds no UserInfo, it logs the default error message and
 * stops.
 */
package app.checkout.userinfo

import app.actions.CheckoutRecapFeature
import app.analytics5.AnalyticsEvent
import app.analytics8.FlowOrigin
import app.analytics8.UiActionEvent
import app.checkout.flow.fetchCart
import app.coroutines3.NotificationResult
import app.logging.util.logWarning
import app.navigation.awaitNavigationResult
import app.resources10.StringResourceIds
import app.signin.model.InsuranceFormType
import app.signin.model.UserInfo
import app.signin.model.UserInfoFormParams
import app.tracking.trackEvent
import cart2.CartUserInformation
import cart2.InsuranceForm
import checkout.navigation.UserInfoDestination

internal suspend fun UserInfoViewModel.editUserInfoCoroutine() {
    // The cached cart is used first; fetchCart is called only when it is null.
    val cart = cart
        ?: fetchCart(null, false)
    if (cart == null) {
        val httpResultError = res.getString(StringResourceIds.error_message_default)
        logEvent(
            message = httpResultError,
            details = ""
        )
        return
    }
    val insuranceForm = cart.userInformation.formType
    // The event below is tracked for every form type, with FlowOrigin.SALES only for
    // INSURANCE_ONLY and a null origin otherwise.
    val flowOrigin = when (insuranceForm) {
        InsuranceForm.INSURANCE_ONLY -> FlowOrigin.SALES
        else -> null
    }
    trackEvent(AnalyticsEvent(UiActionEvent.EDIT_CIVILITY_INFO_INSURANCE, flowOrigin))
    val currentUserInfo = additionalUserInformationBuilder.userInformation
    val userInfo = when (insuranceForm) {
        InsuranceForm.INSURANCE_ONLY -> UserInfoFormParams(
            InsuranceFormType.INSURANCE_ONLY_FORM,
            UserInfo(date = currentUserInfo?.date, taxId = currentUserInfo?.taxId)
        )
        else -> null
    }
    // Only INSURANCE_ONLY carts get a form, so for any other type the function ends here without
    // opening the dialog.
    if (userInfo == null) return

    // Suspend and wait for the UserInfoDialog
    when (val result = cartLiveData.awaitNavigationResult(UserInfoDestination(userInfo))) {
        is NotificationResult -> {
            val userInformation = result.data as? UserInfo
                ?: run {
                    CheckoutRecapFeature.CHECKOUT_RECAP.logWarning(
                        "No data returned by the form dialog (user info edition)"
                    )
                    val httpResultError = res.getString(StringResourceIds.error_message_default)
                    logEvent(
                        message = httpResultError,
                        details = ""
                    )
                    return
                }
            // The form type comes from the cart, while only the date and tax id come from the
            // dialog's UserInfo.
            additionalUserInformationBuilder.updateUserInformation(CartUserInformation(
                insuranceForm,
                userInformation.date,
                userInformation.taxId
            ))
            // updateCart launches its own coroutine, so this function returns before the order
            // update finishes.
            updateCart(cart)
        }
        else -> Unit
    }
}

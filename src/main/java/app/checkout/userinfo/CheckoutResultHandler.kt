/*
 * Two function objects adapt UserInfoViewModel for observers: one reports whether the cart has a
 * shipping address, and the other routes navigation results by request key. Payment results lead
 * to the result screen, the cart, a failure emission or a reload. The result screen is opened
 * under the first key this handler checks, so its outcome comes back here and emits
 * ResultScreenFinished, chaining the two keys.
 */
package app.checkout.userinfo

import androidx.lifecycle.viewModelScope
import analytics5.CheckoutScreenEvent
import checkout.navigation.CartDestination
import checkout.navigation.CheckoutResultDestination
import app.coroutines3.Success as SuccessResult
import cart2.Cart
import nav.result.NavigationResult
import app.parcel2.Completed
import app.parcel2.PaymentError
import app.parcel2.PaymentResult
import app.parcel2.PaymentResultSuccess
import app.parcel2.UnavailableInsurance
import app.parcel2.UnavailableProduct
import app.parcel2.UnspecifiedCartError
import app.parcel2.InvalidSwap
import app.signin.model.DeliveryMethodOutcome
import app.signin.model.PaymentParams
import app.signin.model.ResultScreenFinished
import app.signin.model.ResultScreenOutcome
import app.signin.model.Failed as SignInFailed
import app.signin.model.UnavailableReason
import kotlinx.coroutines.launch

/**
 * Sends the checkout screen event, telling whether the cart has an address.
 */
class CartScreenEventHandler(private val viewModel: UserInfoViewModel) : (Cart?) -> Unit {

  override fun invoke(cart: Cart?) {
    // A null cart, shipping or address all report false.
    viewModel.sendScreenEvent(CheckoutScreenEvent(cart?.shipping?.address != null))
  }
}

/**
 * Handles navigation results delivered to [UserInfoViewModel].
 */
class CheckoutResultHandler(private val viewModel: UserInfoViewModel) :
  (NavigationResult) -> Unit {

  override fun invoke(navigationResult: NavigationResult) {
    // results without a request key are ignored
    val requestKey = navigationResult.requestKey ?: return
    val result = navigationResult.result

    viewModel.run {
      // Unknown keys have no effect, since this when has no else branch.
      when (requestKey) {
        "RESULT_NAV_TO_RESULT_KEY" -> {
          // Only a Success whose data is a ResultScreenOutcome counts; any other result or data
          // type is ignored.
          val outcome = (result as? SuccessResult<*>)?.data as? ResultScreenOutcome
          if (outcome != null) {
            cartLiveData.emit(ResultScreenFinished)
          }
        }
        "RESULT_NAV_TO_DELIVERY_METHOD_RESULT_KEY" -> {
          val outcome = (result as? SuccessResult<*>)?.data as? DeliveryMethodOutcome
          if (outcome != null) {
            // addressUpdateSuccess suspends, so it runs in a coroutine on viewModelScope and not
            // inside this call.
            viewModelScope.launch { addressUpdateSuccess() }
          }
        }
        "START_PAYMENT_REQUEST_KEY" -> {
          // a missing payment result falls back to PaymentResultSuccess
          val requestResult =
            (result as? SuccessResult<*>)?.data as? PaymentResult ?: PaymentResultSuccess
          val liveData = cartLiveData

          // Because of that fallback, a non-Success result ends in the reload branch below.
          when (requestResult) {
            is Completed -> {
              val paymentParams = PaymentParams(
                paymentId = requestResult.paymentId,
                paymentMethod = requestResult.paymentMethod,
                pspCode = requestResult.pspCode
              )
              // The result screen is requested under RESULT_NAV_TO_RESULT_KEY, so its outcome
              // returns to the first branch of this handler.
              liveData.navigateWithResult(
                CheckoutResultDestination(paymentParams), "RESULT_NAV_TO_RESULT_KEY"
              )
            }
            is PaymentError ->
              when (requestResult) {
                is UnspecifiedCartError -> liveData.navigate(CartDestination())
                is UnavailableProduct ->
                  liveData.emit(SignInFailed(UnavailableReason.PRODUCT_UNAVAILABLE))
                is UnavailableInsurance ->
                  liveData.emit(SignInFailed(UnavailableReason.INSURANCE_UNAVAILABLE))
                is InvalidSwap -> {
                  // waitForSession is launched and not awaited, so navigation to the cart starts
                  // before the fetch finishes.
                  viewModelScope.launch { waitForSession() }
                  liveData.navigate(CartDestination())
                }
              }
            is PaymentResultSuccess -> CheckoutNavigator.reload(this, forceRefresh = false)
          }
        }
      }
    }
  }
}

package payment.checkout

import app.channel.ResultChannelHolder
import errorviews.EarthDayDialogCompanion
import payment.checkout.state.ErrorUiState
import payment.checkout.state.LoadingUiState
import paymentmethods.PaymentMethodsLoaded

/**
 * Loads the payment methods for the current coupon and updates the screen state.
 */
internal suspend fun loadCheckout(owner: PaymentMethodsViewModel, sessionToken: Boolean) {
    // The loading state is posted before the request so the screen shows progress while it
    // suspends.
    owner.items.postValue(LoadingUiState(sessionToken))

    val coupon = (owner.couponReceiver as ResultChannelHolder).coupon

    // The request is sent with the coupon currently held by the receiver channel, which may be
    // absent.
    val paymentResult = owner.useCases.process(owner.paymentRequest, coupon)
    
    if (paymentResult is PaymentMethodsLoaded) { 
        // Success path
        owner.paymentMethods = paymentResult.groups
        // The methods are stored before refreshing so the refresh sees the new list and keeps the
        // selected method.
        owner.refreshMethods(owner.selectedPaymentMethod)
    } else { 
        // Error reaction
        // Any non-success result shows the generic error screen, whose retry reruns this load with
        // a false flag.
        owner.items.postValue(ErrorUiState(
            EarthDayDialogCompanion.createErrorState(owner.resources, CheckoutCallbackThunk(owner, 0))
        ))
    }
}

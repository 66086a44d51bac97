/*
 * Sends the cart with the collected user information to useCases.updateOrder, publishes the
 * resulting recap state, updates validity and may add a validation error banner. Any throwable,
 * including cancellation, replaces the screen with an error state whose content offers a retry.
 */
package app.checkout.userinfo

import app.actions.CheckoutRecapFeature
import app.checkout.RetryAction
import app.checkout.flow.updateValidity
import app.compose.dispatch.ClickLambda
import app.designsystem.revolve.CheckoutRecapErrorState
import rx.MultiTypeFactory
import app.logging.util.logError
import app.resources10.StringResourceIds
import app.util.ext.setUiState
import cart2.Cart
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun UserInfoViewModel.updateCartCoroutine(cart: Cart) {
    try {
        val newState = useCases.updateOrder(cart, additionalUserInformationBuilder)
        val recapState = kotlin.jvm.internal.q_2.i(this, cart, newState)

        setUiState(this, this, recapState)

        // The checkout counts as valid only when the new state lists no invalid reasons.
        updateValidity(newState.invalidReasons.isEmpty())
        if (isAvailable(cart)) {
            val errorTitle = res.getString(StringResourceIds.checkout_validation_error_banner_title)
            val errorMessage = res.getString(StringResourceIds.checkout_validation_error_banner_message)
            com.bumptech.glide.c_2.n0(this, MultiTypeFactory.createErrorBanner(errorMessage, errorTitle))
        }
    } catch (expected: Throwable) {
        // Cancellations are not logged, but the error state is still shown
        val actualException = if (expected is CancellationException) null else expected
        // For a cancellation actualException is null, so the let block is skipped.
        actualException?.let {
            CheckoutRecapFeature.checkoutRecap.logError("Error while updating the UI", it)
        }
        // The retry action is wrapped in a ClickLambda and attached to the error content built
        // from res.
        val retry = RetryAction(this, 6)
        val errorContent = RevolveContentBlockView.createErrorContent(res, ClickLambda(2, retry))
        setUiState(this, this, CheckoutRecapErrorState(errorContent))
    }
}

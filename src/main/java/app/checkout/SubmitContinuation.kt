/*
 * Loads the cart through CheckoutNavigator, passing the success callback and subsidiary flag
 * through unchanged.
 */
package app.checkout

import app.checkout.navigator.CheckoutNavigator
import app.checkout.userinfo.UserInfoViewModel

suspend fun UserInfoViewModel.submitContinuation(
    onSuccess: () -> Unit,
    subsidiaryChangesEnabled: Boolean
) {
    CheckoutNavigator.loadCart(
        this,
        onSuccess,
        subsidiaryChangesEnabled
    )
}

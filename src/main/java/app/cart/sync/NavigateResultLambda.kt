/*
 * Navigates to checkout, sending guests through sign-in first and choosing the checkout origin
 * from how sign-in ended.
 */
package app.cart.sync

import cart.navigation.Checkout
import cart.navigation.CheckoutNavProxy
import app.checkout5.CartViewModel
import app.coroutines3.Success as SuccessResult
import app.navigation7.AuthEvent
import app.serialization.awaitValue
import app.serialization.postValue
import app.signin.model.SignInOrigin

suspend fun <host> NavigateResultLambda(host: host): Unit where host : CartViewModel {
    val data = host.loadingLiveData
    // Logged-in users go straight to checkout with the ALREADY_LOGGED origin.
    if (host.useCases.isUserLogged()) {
        postValue(data, Checkout(SignInOrigin.ALREADY_LOGGED), "NAVIGATE_FOR_RESULT_CHECKOUT_KEY")
        return
    }
    // Suspends until the sign-in screen returns; a result that is not Success, or whose data is
    // not an AuthEvent, ends here with no navigation.
    val result = data.awaitValue(CheckoutNavProxy)
    val event = (result as? SuccessResult<*>)?.data as? AuthEvent ?: return
    // The checkout origin depends on how the user got authenticated
    val origin = when (event) {
        AuthEvent.USER_SIGNED_IN -> SignInOrigin.FROM_SIGN_IN
        AuthEvent.USER_SIGNED_UP -> SignInOrigin.FROM_SIGN_UP
    }
    postValue(data, Checkout(origin), "NAVIGATE_FOR_RESULT_CHECKOUT_KEY")
}

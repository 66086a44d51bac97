/*
 * Calls proceedAfterSignIn with the three strings, at once for a logged-in user or, for a guest,
 * only after the sign-in screen returns Success; any other result stops silently.
 */
package app.cart.sync

import cart.navigation.CheckoutNavProxy
import app.checkout5.CartViewModel
import app.coroutines3.Success as SuccessResult
import app.serialization.awaitValue

suspend fun <host> NotifyResultLambda(host: host, arg1: String?, arg2: String?, arg3: String?): Unit where host : CartViewModel {
    if (host.useCases.isUserLogged()) {
        proceedAfterSignIn(host, arg1, arg2, arg3)
        return
    }
    val data = host.loadingLiveData
    val result = data.awaitValue(CheckoutNavProxy)
    if (result is SuccessResult<*>) proceedAfterSignIn(host, arg1, arg2, arg3)
}

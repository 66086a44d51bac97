/*
 * Routes the user to checkout, first waiting for sign-in if no one is logged in. startCheckout
 * stores the request and asks the user fetcher whether someone is logged in. If so, it sends a
 * Checkout direction at once. Otherwise it waits on the result live data for an auth outcome, then
 * sends Checkout with the matching origin. The coroutine scope is stored in router when the
 * function from getValidator is called, and getEventBus fails until then.
 */
package app.cart5

import androidx.lifecycle.MutableLiveData
import app.callbacks.PresenterHost
import app.callbacks.StateHolderSource
import app.helpers.AppHelpers
import app.nav.context.EventHandler
import app.nav.context.NavigationRequest
import app.navigation3.ScreenNavigation
import app.serialization.LiveDataUtils
import app.coroutines3.Success as SuccessResult
import app.favorites.compose.CallbackAdapter
import app.flow5.UserFetcher
import app.navigation7.AuthEvent
import app.scope.CoroutineScopeImpl
import app.signin.model.SignInOrigin
import cart.navigation.Checkout
import cart.navigation.CheckoutNavProxy
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class CheckoutResultViewModel(
    private val isUserLoggedUseCase: UserFetcher,
) : PresenterHost {

    override fun getStateHolder(): StateHolderSource? = null

    // Hands the router the coroutine scope it navigates in.
    override fun getValidator(): Function1<*, *> = { scope: CoroutineScopeImpl ->
        router = scope
    }
    /**
     * If router is still null, requireNotNull throws IllegalArgumentException with this message.
     */
    override fun getEventBus(): CoroutineScope
        = requireNotNull(router) { "Router not initialized with coroutine scope" }

    /**
     * awaitResult waits on this live data, and resultStore exposes the same object.
     */
    override val viewModelStore2: MutableLiveData<*> = MutableLiveData<Any?>()

    val resultStore: MutableLiveData<*>
        get() = viewModelStore2

    override fun setListener(screenNavigation: ScreenNavigation) {
        AppHelpers.setResultForDirection(this, screenNavigation, "START_PAYMENT_REQUEST_KEY")
    }

    override suspend fun awaitResult(eventHandler: EventHandler): Any? =
        LiveDataUtils.awaitValue(viewModelStore2, eventHandler)

    override fun dispatchRequest(navigationRequest: NavigationRequest, coroutineContext: CoroutineContext) {
        AppHelpers.navigateWithContext(this, navigationRequest, coroutineContext)
    }

    var router: CoroutineScopeImpl? = null

    var pendingResult: CallbackAdapter? = null

    // Opens checkout directly when logged in, otherwise after a successful sign-in or sign-up.
    suspend fun startCheckout(request: CallbackAdapter): Result<Unit> = runCatching {
        // Each call overwrites the request stored by the previous call.
        pendingResult = request
        // runCatching also catches any exception from fetchUser or the navigation calls, and
        // returns it as a failed Result.
        if (isUserLoggedUseCase.fetchUser()) {
            AppHelpers.setResultForDirection(this@CheckoutResultViewModel, Checkout(SignInOrigin.ALREADY_LOGGED), "NAVIGATE_FOR_RESULT_CHECKOUT_KEY")
        } else {
            val result = awaitResult(CheckoutNavProxy)
            // A result that is not a Success, or whose data is not an AuthEvent, gives null. Then
            // nothing navigates, and the call still returns a successful Result.
            val authEvent = (result as? SuccessResult<*>)?.data as? AuthEvent
            if (authEvent != null) {
                // The when has no else branch, so these two cases cover every AuthEvent value.
                val origin = when (authEvent) {
                    AuthEvent.USER_SIGNED_IN -> SignInOrigin.FROM_SIGN_IN
                    AuthEvent.USER_SIGNED_UP -> SignInOrigin.FROM_SIGN_UP
                }
                AppHelpers.setResultForDirection(this@CheckoutResultViewModel, Checkout(origin), "NAVIGATE_FOR_RESULT_CHECKOUT_KEY")
            }
        }
    }
}

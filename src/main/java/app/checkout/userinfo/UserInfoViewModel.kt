/*
 * Holds the state of the checkout user info screen: LiveData for cart updates and navigation
 * requests, the title, one-off events and loading, plus the cached cart read by
 * editUserInfoCoroutine. Most Gateway methods forward straight to useCases, while payment results
 * and navigation events go through PresenterHostDelegate. Construction starts two coroutines in
 * viewModelScope, and updateCart starts the order update that rebuilds the recap state.
 */
package app.checkout.userinfo

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api3.Gateway
import app.buyback.screen.ScreenBase
import app.callbacks.PresenterHost
import app.checkout.address.CheckoutAddressManager
import app.coroutines3.ParcelableState
import app.featureflags.NewAddressFormFeatureFlag
import app.nav.context.NavigationRequest
import app.navigation3.ScreenNavigation
import app.navigation.awaitNavigationResult
import app.payment.StartPaymentResult
import app.presenter.PresenterHostDelegate
import resources.ResourcesHolder
import app.resources10.StringResourceIds
import checkout.navigation.AbstractSource
import cart2.Cart
import checkout.navigation.CheckoutNavigationEvent
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

public class UserInfoViewModel public constructor(
    public final val res: Resources,
    public override val analytics: AnalyticsRouter,
    public final val origin: ParcelableState,
    public final val useCases: Gateway,
    public final val additionalUserInformationBuilder: CheckoutAddressManager,
    public final val deliveryMethodMapper: ResourcesHolder,
    public final val isNewAddressFormEnabledUseCase: NewAddressFormFeatureFlag
) : ScreenBase(), PresenterHost, Gateway
{
    // Read by editUserInfoCoroutine before fetching; while it is null, that coroutine calls
    // fetchCart instead.
    public final var cart: Cart? = null
    // Carries navigation requests as well as cart updates: awaitNavigationResult suspends on it,
    // and both cartSource and cartUpdates return this same instance.
    public final val cartLiveData: MutableLiveData<Any> = MutableLiveData()
    public final val titleLiveData: MutableLiveData<String> =
        MutableLiveData(res.getString(StringResourceIds.checkout_title))
    public final val eventLiveData: MutableLiveData<Any> = MutableLiveData()
    public final val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    // Kotlin runs init blocks and property initializers in declaration order, so resultHandler
    // below is assigned only after this block has run.
    init {
        val onLoaded = ActionRunner(this, 0)
        viewModelScope.launch { loadThenCallbackCoroutine(onLoaded) }
        viewModelScope.launch { authNotificationCoroutine() }
    }

    // Returned by getValidator as the Function1<Cart, Boolean> validator.
    public final val resultHandler: ActionRunner = ActionRunner(this, 1)

    public override fun setStartPaymentResult(result: StartPaymentResult) {
        // The result is stored under the START_PAYMENT_REQUEST_KEY key.
        PresenterHostDelegate.setResult(this, result, "START_PAYMENT_REQUEST_KEY")
    }

    public override suspend fun requestNavigation(request: NavigationRequest) =
        cartLiveData.awaitNavigationResult(request)

    public override fun cartSource(): MutableLiveData<Any> {
        return cartLiveData
    }

    public override suspend fun fetchItems() = useCases.fetchItems()

    public override suspend fun sendMessage(message: String, host: PresenterHost) =
        useCases.sendMessage(message, host)

    public override suspend fun refresh() = useCases.refresh()

    public override fun getSummary(): AbstractSource? {
        return null
    }

    // Returns at once; each call launches a separate coroutine that is cancelled with
    // viewModelScope.
    public fun updateCart(cart: Cart) {
        viewModelScope.launch { updateCartCoroutine(cart) }
    }

    public override fun getAnalyticsRouter(): AnalyticsRouter {
        return analytics
    }

    public override fun events(): LiveData<Any> {
        return eventLiveData
    }

    public override suspend fun submitOrder(cart: Cart, checkoutData: CheckoutAddressManager) =
        useCases.submitOrder(cart, checkoutData)

    public override suspend fun loadState() = useCases.loadState()

    public override fun cartUpdates(): MutableLiveData<Any> {
        return cartLiveData
    }

    public override suspend fun loadDetails() = useCases.loadDetails()

    public override suspend fun reload() = useCases.reload()

    public override suspend fun updateOrder(cart: Cart?, builder: CheckoutAddressManager?) =
        useCases.updateOrder(cart, builder)

    public override fun dispatchEvent(event: ScreenNavigation, context: CoroutineContext) {
        // Any ScreenNavigation that is not a CheckoutNavigationEvent makes this cast throw
        // ClassCastException.
        PresenterHostDelegate.dispatchNavigation(this, event as CheckoutNavigationEvent, context)
    }

    public override fun getLoadingState(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    public override fun getValidator(): Function1<Cart, Boolean>? {
        return resultHandler
    }

    // updateCartCoroutine uses this answer to decide whether to add the validation error banner.
    public override fun isAvailable(cart: Cart): Boolean {
        return useCases.isAvailable(cart)
    }
}

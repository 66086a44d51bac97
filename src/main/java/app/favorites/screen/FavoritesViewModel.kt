/*
 * Backs the favorites screen: it starts LoadFavoritesJob on creation, holds the screen state in
 * uiState and sends navigation through the events live data built by navigationOf. Lists reach the
 * screen through publishFavorites, which turns an empty list into Empty, and toggleLoadingFavorite
 * republishes the shown list with one item's loading flag changed. Toast keys are registered with
 * ToastBus in onStart and unregistered in onStop, so they are listened for only between the two.
 * addToCart opens the add-to-cart screen and moves on to the cart only when that screen succeeds.
 */
package app.favorites.screen

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenTapEvent.FavoritesProductTap as TapEvent // the favorites screens' tap events, by style id
import app.catalog.AddToCartUseCase
import app.cart.choice.SelectedOptionChoice
import app.cart.indicator.IsCartIndicatorVisibleFlowUseCase
import app.cart.options.AddToDorveTia
import app.cart.params.AddToBradeMex
import app.delivery.Delivery
import analytics.favorites.FavoritesPageAnalyticsEvent
import app.favorites.data.GetUserFavoritesUseCase
import app.favorites.domain.HandleFavoriteButtonClickUseCase
import app.favorites.navigation.AddToCartDestination
import app.favorites.navigation.CartDestination
import app.navigation8.FavoritesNavigationDelegateAlt as LoginDestination // the log-in under the favorites route
import app.nav.binding.navigationOf
import app.navigation.ext.closePage
import app.navigation.ext.navigate
import app.navigation.ext.navigateForResult
import app.coroutines3.Success as SuccessResult
import app.product.Product
import app.events2.KeyedEventChannels as StringToastNavProvider // the lost app.toast.StringToastNavProvider: the screens' keyed toast channels
import app.flow5.UserFetcher as IsUserLoggedUseCase // the lost app.user.IsUserLoggedUseCase: its fetchUser() tells whether a user is logged in
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import toast.ToastBus

class FavoritesViewModel(
        analytics: AnalyticsRouter,
        isUserLoggedUseCase: IsUserLoggedUseCase,
        getUserFavoritesUseCase: GetUserFavoritesUseCase,
        handleFavoriteButtonClickUseCase: HandleFavoriteButtonClickUseCase,
        addToCartUseCase: AddToCartUseCase,
        isCartIndicatorVisibleFlowUseCase: IsCartIndicatorVisibleFlowUseCase,
        resources: Resources,
        toastNavProvider: StringToastNavProvider,
) : FavoritesBaseViewModel() {

    /**
     * Starts as null.
     */
    override var screenEvents: FavoritesPageAnalyticsEvent? = null
    override val analyticsRouter = analytics
    /**
     * These are internal, so other code in the same module can reach the use cases and resources.
     */
    internal val isUserLoggedUseCase = isUserLoggedUseCase
    internal val getUserFavoritesUseCase = getUserFavoritesUseCase
    internal val handleFavoriteButtonClickUseCase = handleFavoriteButtonClickUseCase
    internal val addToCartUseCase = addToCartUseCase
    internal val resources = resources
    override val toastNavProvider = toastNavProvider

    // The first commit's presenter event bus: the navigation that the screen's navigateTo observes.
    override val events = navigationOf(this) as MutableLiveData<Any?>
    override val eventExtras = mutableMapOf<String, Any>()
    /**
     * Stays Loading until a list or Empty is published.
     */
    override val uiState = MutableStateFlow<FavoritesUiState>(FavoritesUiState.Loading)
    override val cartIndicatorVisible = isCartIndicatorVisibleFlowUseCase()

    init {
        // The job runs on viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { LoadFavoritesJob(this@FavoritesViewModel)() } // initial data load
    }

    override val sideEffects = MutableLiveData<Any?>()

    internal suspend fun addToCart(product: Product, listingId: String, options: AddToDorveTia) {
        // The last argument is always false. choice is passed only if it is a SelectedOptionChoice
        // and is null otherwise.
        val params = AddToBradeMex(
                product.id,
                listingId,
                options.offers,
                options.bundles,
                options.services,
                options.choice as? SelectedOptionChoice,
                false,
        )
        // Suspends until the add-to-cart screen returns. Only a Success, whatever its data, leads
        // on to the cart, and any other result leaves the user on this screen.
        val result = events.navigateForResult(AddToCartDestination(params))
        if (result is SuccessResult<*>) {
            navigate(events, CartDestination)
        }
    }

    /**
     * Does nothing unless a list is shown. Only the item whose favoriteId matches is copied and
     * marked, so other items keep their instances.
     */
    internal fun toggleLoadingFavorite(favId: String, loading: Boolean) {
        val currentView = uiState.value
        // A Loading, Empty or any other non-list state is left unchanged.
        if (currentView !is FavoritesList) return
        // Every item whose favoriteId equals favId is copied, so with duplicate ids each one is
        // marked.
        val items = currentView.list.map { item ->
            if (item.favoriteId == favId) item.copy().also { it.isLoading = loading } else item
        }
        // The mapped list keeps the size of the shown one, and a new ArrayList is built because
        // publishFavorites takes that type.
        publishFavorites(ArrayList(items))
    }

    override fun onUiAction(event: FavoritesListener) {
        when (event) {
            is FavoritesListener.Back -> events.closePage()
            is FavoritesListener.Reload -> Delivery.reloadCurrent(this)
            is FavoritesListener.Login -> {
                // The tap is tracked before the log-in navigation starts.
                trackEvent(TapEvent(16))
                navigate(events, LoginDestination)
            }
        }
    }

    fun publishFavorites(list: ArrayList<FavoriteItemUiState>) {
        // update replaces whatever state is current, Loading included. Example: an empty list sets
        // Empty, and a two-item list sets FavoritesList with those two items.
        uiState.update { if (list.isEmpty()) FavoritesUiState.Empty else FavoritesList(list) }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Each of the three keys is registered against this view model every time the screen
        // starts.
        ToastBus.register(this, this, "applink_locale_mismatch")
        ToastBus.register(this, this, "delete_multiple_favorite")
        ToastBus.register(this, this, "favorite_deleted")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // A single unregister call, given no keys, follows the three registrations made in
        // onStart.
        ToastBus.unregister(this, this)
    }
}

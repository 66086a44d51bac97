/*
 * Drives the delivery-method screen. It loads the cart with its policies, maps it into rows per
 * cart item, lets the user pick one delivery method per item, and on continue sends the picks as
 * update parameters. Screen state lives in one MutableStateFlow whose content moves between Idle,
 * Loaded and Error, and selection and continue act only on Loaded content. Outcomes leave through
 * restoreInstance on the shared savedStateHandle: PaymentSuccess after a successful update, and
 * null on back.
 */
package delivery.options

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.catalog.CacheMode
import app.catalog.CartWithPolicyFetchable
import app.catalog.CatalogCallback
import app.brademex.UpdateOptionParam
import app.resources10.StringResourceIds
import app.signin.model.PaymentSuccess
import resources.assets.DrawableResources
import cart2.ShippingType
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.collections.immutable.toImmutableList
import app.cart.state2.BackEvent
import app.cart.state2.CartItemState
import app.cart.state2.ContinueButtonState
import app.cart.state2.ContinueEvent
import app.cart.state2.DeliveryMethodState
import app.cart.state2.DeliveryViewState
import app.cart.state2.ErrorState
import app.cart.state2.ErrorStateContent
import app.cart.state2.IdleState
import app.cart.state2.LoadedState
import app.cart.state2.RetryEvent
import app.cart.state2.ScreenEvent
import app.cart.state2.SelectDeliveryMethodEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class DeliveryMethodViewModel(
    private val resources: Resources,
    private val fetchCartWithPolicyUseCase: CartWithPolicyFetchable,
    private val updateCartDeliveryOptionsUseCase: CatalogCallback,
    private val deliveryMethodMapper: CartDeliveryMapper,
    private val deliveryMethodSelector: SelectDeliveryMethodUseCase,
    private val updateDeliveryOptionParamsResolver: UpdateDeliveryOptionParamsResolver,
    override val analytics: AnalyticsRouter,
) : BaseScreenViewModel() {
    /**
     * The title is fixed from resources and only content changes, starting as Idle until the first
     * fetch finishes.
     */
    private val mutableState = MutableStateFlow(
        DeliveryViewState(
            title = resources.getString(StringResourceIds.delivery_method_title),
            content = IdleState.INSTANCE,
        ),
    )
    override val uiState: StateFlow<DeliveryViewState>
        get() = mutableState

    val savedStateHandle: MutableLiveData<Any?> = MutableLiveData<Any?>()

    // ScreenViewEvent.NONE: this screen sends no view event (EventSink reads null as none).
    override fun getScreenEvent(): ScreenViewEvent? = null

    /**
     * The first load may be served from cache, whereas RetryEvent forces a remote fetch.
     */
    init {
        fetchDeliveryOptions(CacheMode.CACHE_THEN_REMOTE_FALLBACK)
    }

    override fun handleEvent(event: ScreenEvent) {
        when (event) {
            is SelectDeliveryMethodEvent -> {
                // Selection rewrites only the cart item whose id matches the event, and it is
                // ignored unless content is Loaded, so taps during loading or error are dropped.
                mutableState.update { currentState ->
                    when (val content = currentState.content) {
                        is LoadedState -> currentState.copy(
                            content = LoadedState(
                                content.state.copy(
                                    cartItems = (
                                        content.state.cartItems.map { cartItemState ->
                                            if (cartItemState.id == event.cartItemId) {
                                                // Rebuilds the item with exactly one method
                                                // selected. For methods m1 (selected) and m2,
                                                // selecting m2 gives m1 false and m2 true. An id
                                                // that matches no method leaves none selected.
                                                CartItemState(
                                                    id = cartItemState.id,
                                                    title = cartItemState.title,
                                                    deliveryMethods = (
                                                        cartItemState.deliveryMethods.map { deliveryMethodState ->
                                                            DeliveryMethodState(
                                                                id = deliveryMethodState.id,
                                                                title = deliveryMethodState.title,
                                                                description = deliveryMethodState.description,
                                                                selected = deliveryMethodState.id == event.deliveryMethodId,
                                                            )
                                                        }
                                                    ).toImmutableList(),
                                                )
                                            } else {
                                                cartItemState
                                            }
                                        }
                                    ).toImmutableList(),
                                ),
                            ),
                        )
                        else -> currentState
                    }
                }
            }
            ContinueEvent -> {
                // Launched in viewModelScope, which is cancelled when the ViewModel is cleared.
                viewModelScope.launch {
                    // Shows the continue button as loading before reading state back, so the
                    // parameters below come from the same Loaded content the user sees. isLoading
                    // stays true until content is replaced, for example by the error state.
                    mutableState.update { currentState ->
                        when (val content = currentState.content) {
                            is LoadedState -> currentState.copy(content = LoadedState(content.state.copy(
                                validateCta = ContinueButtonState(
                                    label = content.state.validateCta.label,
                                    isLoading = true,
                                ),
                            ),))
                            else -> currentState
                        }
                    }

                    val content = mutableState.value.content
                    // One update parameter per selected delivery method, null when nothing is selected
                    val cartItemsWithSelectedDeliveryMethod = (content as? LoadedState)?.state?.cartItems
                        ?.flatMap { cartItemState ->
                            cartItemState.deliveryMethods
                                .filter { deliveryMethodState -> deliveryMethodState.selected }
                                .map { deliveryMethodState ->
                                    UpdateOptionParam(cartItemState.id, deliveryMethodState.id, ShippingType.DELIVERY)
                                }
                        }
                        ?.takeIf { params -> params.isNotEmpty() }

                    // Reached when content is not Loaded or no item has a selection. For example,
                    // three items with picks on two give two parameters and go ahead, while zero
                    // picks land here and show the error state.
                    if (cartItemsWithSelectedDeliveryMethod == null) {
                        showErrorState()
                        return@launch
                    }

                    // Items without a selection simply add no parameter, so a partial selection is
                    // still sent.
                    updateCartDeliveryOptionsUseCase(ArrayList(cartItemsWithSelectedDeliveryMethod))
                        .onSuccess {
                            // Only success passes PaymentSuccess on; any failure from the update
                            // shows the error state instead.
                            restoreInstance(savedStateHandle, PaymentSuccess)
                        }
                        .onFailure {
                            showErrorState()
                        }
                }
            }
            RetryEvent -> {
                fetchDeliveryOptions(CacheMode.ONLY_REMOTE)
            }
            BackEvent -> {
                // Back passes null as the screen to restoreInstance, on the same handle used for
                // success.
                restoreInstance(savedStateHandle, null)
            }
        }
    }

    /**
     * Every fetch first resets content to Idle, so a retry from the error state shows loading
     * again before the result arrives.
     */
    private fun fetchDeliveryOptions(cacheMode: CacheMode) {
        mutableState.value = DeliveryViewState(
            title = resources.getString(StringResourceIds.delivery_method_title),
            content = IdleState.INSTANCE,
        )
        viewModelScope.launch {
            // A fetch failure, an exception thrown by the mapper (caught by mapCatching) and a
            // null mapping all end up null after getOrNull and fall through to showErrorState.
            fetchCartWithPolicyUseCase.fetchCartWithPolicy(cacheMode)
                .mapCatching { deliveryMethodMapper.mapCartItems(cartItems = it.cartItems) }
                .getOrNull()
                ?.let { deliveryScreenState ->
                    mutableState.update { currentState ->
                        currentState.copy(
                            content = LoadedState(deliveryScreenState),
                        )
                    }
                }
                ?: showErrorState()
        }
    }

    /**
     * Keeps the title and replaces only content with the error texts and image. RetryEvent is the
     * way back to a fetch.
     */
    private fun showErrorState() {
        mutableState.update { currentState ->
            currentState.copy(
                content = ErrorState(
                    ErrorStateContent(
                        title = resources.getString(StringResourceIds.error_state_first_text),
                        image = DrawableResources.pic_error_state,
                        description = resources.getString(StringResourceIds.error_state_second_text),
                        ctaLabel = resources.getString(StringResourceIds.error_state_cta),
                    ),
                ),
            )
        }
    }
}

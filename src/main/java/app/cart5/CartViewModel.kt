/*
 * Keeps the cart screen's state in a MutableStateFlow and replaces it as the cart is loaded,
 * refreshed, reloaded, cleared or edited through cartUseCases. Each operation first sets an
 * interim state, such as loading, the previous cart, emptied items or an optimistic item edit. It
 * then maps the fetched SwapState through cartStateMapper and stores the result in cartResult. Any
 * exception inside an operation turns the state into the mapper's error state. findCartItem reads
 * only the stored result, so updateItem needs an earlier load to have set it.
 */
package app.cart5

import cart2.CartItem
import app.cart6.CartState
import app.cart6.ContentCart
import cartstate.InitialCart
import app.cart6.ItemState
import cartstate.LoadingCart
import app.diagnostics.DiagnosticsRepository
import event.SingleUseEvent
import app.ui.feedback.BmToastData
import kotlinx.coroutines.flow.MutableStateFlow
import flow.ReadOnlyStateFlow
import flow.update
import immutable.swapToImmutableList
import app.cart.mapping.CartStateMapper
import app.signin.model.Failed as SignInFailed
import app.signin.model.UnavailableReason
import app.resources10.StringResourceIds
import swap.state.SwapCartSuccess
import swap.state.SwapState
import toast.BmToast

internal class CartViewModel(
    private val cartUseCases: DiagnosticsRepository,
    private val cartStateMapper: CartStateMapper,
    private val bannerNotifier: CartBannerHolder,
) {
    /**
     * Last result stored by an operation; refreshCart sets it to null when loadCart yields
     * nothing.
     */
    private var cartResult: SwapState? = null

    val cartState = MutableStateFlow<CartState>(InitialCart)
    val cartStateFlow: ReadOnlyStateFlow<CartState> = ReadOnlyStateFlow(cartState)
    /**
     * The same flow object as bannerNotifier.bannerStateAlias, so banners posted there appear
     * here.
     */
    val bannerState: MutableStateFlow<SingleUseEvent<BmToastData>> = bannerNotifier.bannerStateAlias

    suspend fun loadCart(): SwapState? {
        // Yields null both when loadState throws and when its result is not a SwapCartSuccess.
        return runCatching { cartUseCases.loadState() as? SwapCartSuccess }.getOrNull()
    }

    fun findCartItem(id: Long): CartItem? {
        return (cartResult as? SwapCartSuccess)?.cart?.cartItems?.find { it.listingId == id }
    }

    suspend fun refreshCart() {
        runCatching {
            // Show the previously loaded cart while the fresh one is fetched
            val preview = loadCart()
            // A null preview shows LoadingCart; otherwise the preview is mapped with true, and the
            // fetched result later with false.
            cartState.update { if (preview == null) LoadingCart else cartStateMapper.mapCartResult(preview, true) }
            cartResult = preview

            val refreshed = cartUseCases.initialize()
            cartState.update { cartStateMapper.mapCartResult(refreshed, false) }
            cartResult = refreshed
        }.onFailure {
            cartState.update { cartStateMapper.errorState() }
        }
    }

    /**
     * reloadCart handles its own failures, so the banner still posts after a failed reload;
     * reasons other than INSURANCE_UNAVAILABLE only reload.
     */
    suspend fun updateInsuranceBanner(input: SignInFailed) {
        reloadCart()
        if (input.reason == UnavailableReason.INSURANCE_UNAVAILABLE) {
            bannerNotifier.bannerStateAlias.update {
                val resources = bannerNotifier.resources
                val title = resources.getString(StringResourceIds.insurance_offline_banner_info_title)
                val description = resources.getString(StringResourceIds.insurance_offline_banner_info_description)
                SingleUseEvent(BmToast.createErrorBanner(description, title))
            }
        }
    }

    suspend fun updateItem(id: Long, newQty: Int, update: (ItemState) -> ItemState) {
        runCatching {
            // Without a stored item for id there is no unit price to send, so the state becomes an
            // error and nothing else happens.
            val price = findCartItem(id)?.unitPrice ?: run {
                cartState.update { cartStateMapper.errorState() }
                return@runCatching
            }

            // The caller's change shows at once and is then replaced by the mapped server result.
            cartState.update { updateCartItem(currentState = it, id = id, update = update) }

            val updateResult = cartUseCases.fetchMetrics(price.amount, newQty, id)
            cartState.update { cartStateMapper.mapCartResult(updateResult, false) }
            cartResult = updateResult

            // Reads the state just mapped, so the delete banner appears only for a zero quantity
            // that produced a ContentCart.
            if (cartState.value is ContentCart && newQty == 0) {
                bannerNotifier.updateDeleteBanner()
            }
        }.onFailure {
            cartState.update { cartStateMapper.errorState() }
        }
    }

    suspend fun reloadCart() {
        runCatching {
            // A ContentCart keeps its other fields but loses its items while reloading; other
            // states stay unchanged.
            cartState.update { state ->
                (state as? ContentCart)?.let {
                    ContentCart.of(it.state.copy(items = null))
                } ?: state
            }

            val reloadResult = cartUseCases.initialize()
            cartState.update { cartStateMapper.mapCartResult(reloadResult, false) }
            cartResult = reloadResult
        }.onFailure {
            cartState.update { cartStateMapper.errorState() }
        }
    }

    suspend fun clearCart() {
        runCatching {
            // Unlike refreshCart, no earlier cart is shown in the meantime.
            cartState.update { LoadingCart }

            val clearResult = cartUseCases.initialize()
            cartState.update { cartStateMapper.mapCartResult(clearResult, false) }
            cartResult = clearResult
        }.onFailure {
            cartState.update { cartStateMapper.errorState() }
        }
    }

    companion object {
        @JvmStatic
        fun updateCartItem(
            currentState: CartState,
            id: Long,
            update: (ItemState) -> ItemState,
        ): CartState {
            // States other than ContentCart return unchanged; for items 1, 2, 3 and id 2, the
            // result is 1, update(2), 3.
            return (currentState as? ContentCart)?.let {
                ContentCart.of(
                    it.state.copy(items = it.state.items.map { item -> if (item.id == id) update(item) else item }.swapToImmutableList()),
                )
            } ?: currentState
        }
    }
}

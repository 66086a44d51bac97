package app.checkout5

import app.nav.binding.navigationOf
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import analytics.events2.ScreenViewEvent
import app.analytics8.FlowOrigin
import app.analytics8.RecommendationPlacement
import app.animation.shape.sendScreenEvent
import rx.neutralMessage
import app.cart.event.ScreenEvent
import app.cart.mapping.ShippingEstimationMapper
import app.cart.sync.observeCart
import app.cart.sync.observeCheckoutFlow
import app.cart.util.awaitAndApply
import app.diagnostics.DiagnosticsRepository
import app.bellatix.SpecialOfferType
import app.promotion.PromotionEventData
import app.promotion.PromotionScreenEvent
import app.resources10.StringResourceIds
import app.home.impressions.ViewTag
import app.util.ext.EventQueues
import app.util.ext.attach
import app.util5.MultiDelegate
import cart2.Cart
import cart2.CartItem
import com.jalnerio.foundation.analytics.AnalyticsRouter
import product.recommendation.card.RecommendationCardMapper
import swap.state.SwapCartFailure
import swap.state.SwapCartSuccess
import swap.state.SwapState
import swap.state.SwapUnavailableState
import kotlin.coroutines.cancellation.CancellationException

/**
 * Cart screen state; DiagnosticsRepository calls are delegated to useCases, so refreshSummary's
 * initialize hits the same object.
 */
class CartViewModel(
    val res: Resources,
    val useCases: DiagnosticsRepository,
    val productRecommendationMapper: RecommendationCardMapper,
    val shippingEstimationMapper: ShippingEstimationMapper,
    override val analytics: AnalyticsRouter,
) : BaseCheckoutViewModel(), DiagnosticsRepository by useCases {

    val eventQueues = EventQueues(kind = 17)

    /** Runs the cart/sync steps that must not overlap (ChainedTask, LaunchSyncTask, ...). */
    val debouncer = CartDebouncer()

    private val scrollAware: ViewTag = MultiDelegate(10)

    override fun getTag(): ViewTag = scrollAware

    var stepState: ScreenViewEvent? = null

    override fun getScreenEvent(): ScreenViewEvent? = stepState

    var cartContent: Cart? = null

    internal val mutableCart = MutableLiveData<Cart>()
    /**
     * Exposed read-only; only this class posts new carts through mutableCart.
     */
    val cart: LiveData<Cart>
        get() = mutableCart

    /**
     * The screen's state for each cart: what CartFragment shows (the lost mapping, written in
     * CartScreenStates.kt), or the error state of a cart that failed to load (observeCheckoutFlow).
     * The first commit's store is this screen state, not the cart itself.
     */
    val screenState = MediatorLiveData<FilterContract>().apply { addSource(cart) { value = toScreenState(it) } }

    override fun getStore(): LiveData<FilterContract> = screenState

    val phase = MutableLiveData<ScreenEvent?>()

    val loading = MutableLiveData<Boolean>()

    override fun getLoadingState(): LiveData<Boolean> = loading

    /**
     * Holder that navigation requests (and their awaited results) are posted through: the view
     * model's navigation, which CartFragment's navigateTo observes and opens.
     */
    @Suppress("UNCHECKED_CAST")
    val loadingLiveData = navigationOf(this) as MutableLiveData<Any?>

    /**
     * The lambda reads items on each call, so it always sees the latest list set by
     * onItemsChanged.
     */
    val itemsDelegate = MultiDelegate { items }

    var items: List<Any?> = emptyList()

    val onItemsChanged: (List<Any?>) -> Unit = { items = it }

    /**
     * Observers start before the queues attach, in construction order, so items and the cart are
     * wired first.
     */
    init {
        observeCart()
        observeCheckoutFlow()
        eventQueues.attach(this)
    }

    /**
     * Parent tracking runs first; each unavailable item then adds one promotion event.
     */
    override fun trackScreenEvent() {
        super.trackScreenEvent()

        // Only the unavailable items are reported, each with its position among them.
        cartContent?.cartItems
            ?.filter { !it.available }
            ?.forEachIndexed { index, it ->
                val bestVariant = it.bestVariant ?: return@forEachIndexed
                val eventData = PromotionEventData(
                    brand = bestVariant.brand,
                    productName = bestVariant.model,
                    productId = bestVariant.productId,
                    productModel = bestVariant.model,
                    listingId = bestVariant.listingId,
                    recommendationId = null,
                    widgetId = null,
                    price = bestVariant.price,
                    variant = bestVariant.backboxGrade,
                    specialOfferType = SpecialOfferType(value = bestVariant.specialOfferType),
                    creativeSlot = index,
                    journey = FlowOrigin.CART,
                    listName = RecommendationPlacement.OUT_OF_STOCK,
                    category = bestVariant.category,
                    color = bestVariant.color,
                    merchant = bestVariant.merchant
                )
                sendScreenEvent(PromotionScreenEvent(data = eventData))
            }
    }

    suspend fun refreshSummary(
        shouldLaunch: Boolean,
    ): SwapState = useCases.initialize().apply {
        // The launcher only starts when asked; the initialized state is returned either way.
        if (shouldLaunch && this is SwapCartSuccess) CheckoutStateLauncher(this@CartViewModel).invoke(this)
    }

    suspend fun showDeleteBanner(
        state: Int,
        selectedItem: CartItem,
        questionAnsweredByTheUser: Boolean,
        shouldAnimate: Boolean,
    ) {
        // State 0 means deletion; every other value is handled as a non-deletion event.
        val isDeletion = state == 0
        // The banner asks first only for a deletion the user already answered; otherwise the event
        // is queued at once.
        val hasTitle = isDeletion && questionAnsweredByTheUser

        val title = res.getString(StringResourceIds.cart_product_delete_banner_title)
        val description = res.getString(StringResourceIds.cart_product_delete_banner_message)

        val awaitingConfirmation = neutralMessage(description, title)

        awaitAndApply(
            toastData = if (!hasTitle) null else {
                awaitingConfirmation
            },
        ) {
            screenLaunchQueue(
                event = state,
                shouldAnimate = shouldAnimate,
                selectedItem = selectedItem,
                isDeletion = isDeletion,
            )
        }
    }

    /**
     * Sets the listing of [selectedItem] to [event] items at its unit price
     * ([DiagnosticsRepository.fetchMetrics], the use cases' updateProductQuantity), as
     * the cart screen's submit steps do: with [shouldAnimate] up to three more tries after a failed
     * one (an exception or a [SwapCartFailure]), else one try. When [isDeletion], a cart the
     * successful update returns is shown at once. Without an item nothing is sent.
     */
    suspend fun screenLaunchQueue(
        event: Int,
        shouldAnimate: Boolean,
        selectedItem: CartItem? = null,
        isDeletion: Boolean = false,
    ) {
        val item = selectedItem ?: return
        repeat(if (shouldAnimate) 4 else 1) {
            val result = try {
                useCases.fetchMetrics(item.unitPrice.amount, event, item.listingId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                SwapUnavailableState
            }
            if (result !is SwapCartFailure) {
                val updated = (result as? Cart) ?: (result as? SwapCartSuccess)?.cart
                if (isDeletion && updated != null) {
                    cartContent = updated
                    mutableCart.value = updated
                }
                return
            }
        }
    }
}

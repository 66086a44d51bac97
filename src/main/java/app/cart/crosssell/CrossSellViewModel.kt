/*
 * Runs the cross-sell step of the cart product options. On creation it publishes the screen title
 * and buttons. It then loads the recommendation blocks for the session's block ids and publishes
 * the blocks or the empty state, or moves on to the next step if the load fails. The
 * recommendations are held in uiStateFlow, which backs uiState as LiveData. buildUiState, defined
 * elsewhere in this package as an extension, writes to the same flow, which is why these members
 * are public. The use cases interface is delegated to cartOptionRecommendationUseCases, so calls
 * such as submitBatch go straight to it.
 */
package app.cart.crosssell

import app.animation.shape.sendScreenEvent
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
// The screen's title and buttons (the lost name CartOptionActionsState).
import dorvetia.CartOptionUiState as CartOptionActionsState
import dorvetia.CartOptionEmptyState
import dorvetia.CartOptionRecommendationBlock
// The recommendations' state, blocks or empty (the lost name CartOptionUiState).
import dorvetia.CartOptionRecommendationState as CartOptionUiState
import state.EmptyState
// The loaded recommendation blocks (the lost name SuccessState).
import state.RecommendationBlocks as SuccessState
import app.data.remote.RemoteDataSource as CartOptionRecommendationUseCases
import cart.options.CartProductOptionsSession
// Guess: the step after the recommendations is the last one, so reporting it done leads to the cart
// (the third step, where ActionDispatcher kind 28 puts the recommendations).
import cart.options.Warranty as GoToCart
import app.navigation.insurance.SortOption
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import livedataevents.emit
import product.recommendation.card.RecommendationCardMapper
import app.util3.RevolveButtonViewState
// The view model's event queue (kind 17: the events flow and the ids already sent).
import app.util.ext.EventQueues as EventBus
import app.util.ext.attach
import screenstate.bindActionsState
import app.home.impressions.ViewTag
// The impressions' event bus that the screen's lists report visible positions to (kind 10).
import app.util5.MultiDelegate as DefaultScrollAware
import tracking.CartCrossSellEvent
import analytics4.CartCrossSellScreen
import app.params.AnalyticsParameter as EventProperty
import app.analytics8.UiActionEvent as ClickName
import app.analytics8.FlowOrigin as JourneyName
import app.analytics8.AnalyticsProperty as PropertyName
import uiresources.R

/**
 * res supplies every string here and also the card button titles built in buildUiState.
 */
class CrossSellViewModel(
    val res: Resources,
    val session: CartProductOptionsSession,
    // The cart options' step router (the insurance and swap steps hold the same one).
    val navigation: SortOption,
    val scrollAware: ViewTag = DefaultScrollAware(10),
    override val analytics: AnalyticsRouter,
    val productRecommendationMapper: RecommendationCardMapper,
    val cartOptionRecommendationUseCases: CartOptionRecommendationUseCases,
) : BaseCrossSellViewModel(), CartOptionRecommendationUseCases by cartOptionRecommendationUseCases {
    /**
     * The queue is attached to this view model as the first step of init, before the actions state
     * is bound or the load starts.
     */
    val eventBus = EventBus(17)

    /**
     * The same tag is set on each recommendation block, so the lists and the impressions collector
     * share one object.
     */
    override fun getTag(): ViewTag = scrollAware

    override val navigationEvents = MutableLiveData<Any>()

    override val uiEvents = MutableLiveData<Any>()

    val errorState = MutableLiveData<Any>()

    override fun getErrorState(): LiveData<Any> = errorState

    override val screenEvent = CartCrossSellScreen.screen

    /**
     * Starting at null keeps observers in the loading case until the first load returns.
     */
    val uiStateFlow = MutableStateFlow<CartOptionUiState?>(null)
    override val uiState: LiveData<CartOptionUiState?> = uiStateFlow.asLiveData()

    /**
     * Replaced only when a load succeeds; an empty result or a failure leaves it as it was.
     */
    var cartOptionRecommendationBlocks = arrayListOf<CartOptionRecommendationBlock>()

    /**
     * Kotlin runs this after the properties above are initialised, so the flow, the queue and the
     * LiveData all exist before anything is emitted.
     */
    init {
        eventBus.attach(this)
        // The actions state is built once here, so values such as the continue-shopping button's
        // visibility from isConnected are read only at creation.
        bindActionsState(
            this,
            this,
            CartOptionActionsState(
                title = res.getString(R.string.cart_product_options_cross_sell_screen_title),
                goToCartButton =
                    RevolveButtonViewState(
                        title = res.getString(R.string.cart_product_options_cross_sell_go_to_cart_button),
                        onClick = {
                            sendScreenEvent(
                                this,
                                CartCrossSellEvent(
                                    screenEvent,
                                    ClickName.CART_OPTION_GO_TO_CART,
                                    listOf(
                                        EventProperty(
                                            PropertyName.JOURNEY,
                                            JourneyName.CART_PRODUCT_OPTIONS.value,
                                        ),
                                    ),
                                ),
                            )
                            viewModelScope.launch {
                                // Emitted from a coroutine, so the click handler returns as soon
                                // as the event has been sent.
                                navigation.emitNextStep(GoToCart)
                            }
                        },
                        isVisible = true,
                        isEnabled = true,
                        showLoading = false,
                    ),
                continueShoppingButton =
                    RevolveButtonViewState(
                        title = res.getString(R.string.cart_product_options_continue_shopping_button),
                        onClick = {
                            uiEvents.emit()
                        },
                        isVisible = cartOptionRecommendationUseCases.isConnected,
                        isEnabled = true,
                        showLoading = false,
                    ),
            ),
        )
        // The load runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {
            submitBatch(session.params.recommendationBlockIds)
                .onSuccess { result ->
                    when (result) {
                        is SuccessState -> {
                            // The use cases load CartOptionRecommendationBlock items.
                            @Suppress("UNCHECKED_CAST")
                            val blocks = result.recommendationBlocks as List<CartOptionRecommendationBlock>
                            // The field and buildUiState each receive their own copy, so later
                            // changes to the field do not reach the handlers of buttons that are
                            // already built.
                            cartOptionRecommendationBlocks = ArrayList(blocks)
                            uiStateFlow.value = buildUiState(ArrayList(blocks), null, null)
                        }
                        is EmptyState -> {
                            // An empty result shows a header and body in place of the blocks, and
                            // the go to cart button stays available.
                            uiStateFlow.value =
                                CartOptionEmptyState(
                                    header = res.getString(R.string.cart_product_options_cross_sell_content_block_header),
                                    body = res.getString(R.string.cart_product_options_cross_sell_content_block_body),
                                )
                        }
                    }
                }.onFailure {
                    // A failed load sends the user on to the cart step directly; this path sets no
                    // error state and shows no message.
                    navigation.emitNextStep(GoToCart)
                }
        }
    }
}

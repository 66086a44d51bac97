/*
 * Drives the cross-sell recommendation screen shown after a cart product option step. On
 * construction it registers itself with a private event bus and publishes a title and a button
 * built from string resources. It then asynchronously loads recommendations for the session's
 * block ids and maps them into a local list. The button only navigates to the cart. Selected
 * options and the cart-option event are read through that same bus instance.
 */
package com.jalnerio.features.cart.product.options.recommendation.model

import android.content.res.Resources
import analyticsevents.Analytics
import analyticsevents.ScreenEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import buttons.SaveButtonState
import cartnavigation.Navigation
import cartsession.SessionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import messages.MessageModel
import productrecommendation.RecommendationMapper
import recommendationscreen.RecommendationScreenData
import recommendationusecases.CartOptionRecommendationUseCases
import event.SingleUseEvent as Resource
import screendata.ScreenData
import screenevents.CartOptionRecommendationScreenEvent
import screentracking.EventBus
import screentracking.Listener
import scrollaware.DefaultScrollAwareState
import scrollaware.ScrollAwareState
import app.resources10.StringResourceIds as AccountStrings

class CartOptionRecommendationViewModelImpl(
    private val res: Resources,
    private val session: SessionState,
    private val navigation: Navigation,
    scrollAware: ScrollAwareState = DefaultScrollAwareState(),
    private val analytics: Analytics,
    private val productRecommendationMapper: RecommendationMapper,
    private val cartOptionRecommendationUseCases: CartOptionRecommendationUseCases,
) : CartOptionRecommendationViewModel(), Listener<CartOptionRecommendationViewModel> {

    override val analyticsEventListener: Analytics
        get() = analytics

    /**
     * One bus per ViewModel instance; registration in init, getEventBus and selectedOptions all
     * use it.
     */
    private val eventBus = EventBus()

    private val contentLiveData: MutableLiveData<RecommendationScreenData> = MutableLiveData()

    override val data: LiveData<RecommendationScreenData> get() = contentLiveData

    private val navigationEvents: MutableLiveData<Resource<ScreenData>> = MutableLiveData()

    override fun getNavigation(): MutableLiveData<Resource<ScreenData>> = navigationEvents

    override val events = MutableLiveData<Resource<MessageModel>>()

    override val scrollAwareLiveData: ScrollAwareState = scrollAware

    override val pendingEvent: ScreenEvent = CartOptionRecommendationScreenEvent

    override fun getEventBus() = eventBus.cartOptionEvent

    /**
     * Starts as null; screenState exposes it read-only as LiveData.
     */
    private val selectedOptionState = MutableStateFlow<Any?>(null)

    override val screenState: LiveData<Any?> =
        selectedOptionState.asStateFlow().asLiveData()

    override val selectedOptions
        get() = eventBus.selectedOptions

    /**
     * Each time recommendations finish loading, this list is replaced as a whole rather than
     * appended to.
     */
    private var optionList = ArrayList<Any>()

    init {
        eventBus.register(this)
        // The initial content is published synchronously, so the title and the already enabled
        // button appear before any recommendation has loaded.
        display(
            RecommendationScreenData(
                title = res.getString(
                    AccountStrings.cart_product_options_cross_sell_screen_title,
                ),
                buttonDetails = SaveButtonState(
                    isEnabled = true,
                    isScopeAnimationEnabled = false,
                    isStartAnimationEnabled = true,
                    listener = (::onButtonClicked),
                    label = res.getString(
                        AccountStrings.cart_product_options_cross_sell_go_to_cart_button,
                    ),
                ),
            ),
        )

        // Block ids are read from the session once, at construction; later session changes are not
        // fetched again here.
        fetchRecommendations(session.data.recommendationBlockIds)
    }

    private fun fetchRecommendations(recommendationBlockIds: List<String>) {
        // Running in viewModelScope ties the request to the ViewModel's lifetime, so it is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val recommendations = cartOptionRecommendationUseCases.getRecommendations(recommendationBlockIds)
            // Each recommendation is mapped one to one in the use case's order; an empty result
            // leaves an empty list.
            optionList = ArrayList(recommendations.map { productRecommendationMapper.map(it) })
        }
    }

    private fun onButtonClicked() {
        navigation.goToCart()
    }
}

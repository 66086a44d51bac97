/*
 * Builds the shipping option screen for a cart product option from the shipping choices held in
 * the session. The init block preselects the choice marked current, then buildShippingOptions
 * renders every choice plus one action button. Tapping an option stores it and rebuilds the whole
 * screen, so the selection flags and the button's enabled state always follow selectedChoice.
 * Pressing the button sends the selected choice to the update use case in a coroutine.
 */
package com.jalnerio.features.cart.product.options.shipping.model

import android.content.res.Resources
import analyticsevents.Analytics
import analyticsevents.ScreenEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cartflow.ButtonState
import cartflow.NavigationTarget
import cartnavigation.Navigation
import dorvetia.UpdateCartOptionUseCase
import cartsession.SessionState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import messages.MessageModel
import event.SingleUseEvent as Resource
import screenevents.CartOptionShippingScreenEvent
import shippingchoices.ShippingChoice
import shippingscreen.ShippingOption
import shippingscreen.ShippingScreenData
import app.resources10.StringResourceIds as AccountStrings

class CartOptionShippingViewModelImpl(
    private val res: Resources,
    private val session: SessionState,
    private val updateCartOption: UpdateCartOptionUseCase,
    private val analytics: Analytics,
    private val navigation: Navigation,
) : CartOptionShippingViewModel() {

    override val analyticsEventListener: Analytics
        get() = analytics

    /**
     * Assigned in init before the first build; null means nothing is selected, which disables the
     * button and makes clicks return early.
     */
    private var selectedChoice: ShippingChoice?
    private val loadingState = MutableStateFlow(false)

    override val pendingEvent: ScreenEvent = CartOptionShippingScreenEvent
    override val events = MutableLiveData<Resource<MessageModel>>()
    private val contentLiveData: MutableLiveData<ShippingScreenData> = MutableLiveData()

    override fun getContentLiveData(): LiveData<ShippingScreenData> = contentLiveData

    init {
        // Picks the first choice flagged current; if the session has no choices or none is
        // current, nothing starts selected.
        selectedChoice = session.getShippingChoices()
            ?.firstOrNull { it.isCurrent }
        buildShippingOptions()
    }

    private fun buildShippingOptions() {
        // A null choice list from the session yields an empty option list, leaving only the title
        // and the button.
        val options = session.getShippingChoices()
            ?.map { choice ->
                ShippingOption(
                    id = choice.id,
                    isSelected = selectedChoice?.id == choice.id,
                    arrivalDate = res.getString(
                        AccountStrings.cart_shipping_option_arrival_dates,
                        choice.minDate?.toDayMonth(),
                        choice.maxDate?.toDayMonth(),
                        choice.name,
                    ),
                    description = res.getString(
                        AccountStrings.cart_shipping_option_description_regular,
                        choice.shortDescription,
                    ),
                ) {
                    // Each option's click lambda captures its own choice, so tapping it selects
                    // exactly that choice.
                    selectShippingChoice(choice)
                }
            } ?: emptyList()

        // Copies the mutable property into a local so the enabled check reads one stable value.
        val currentChoice = selectedChoice
        display(
            ShippingScreenData(
                title = res.getString(AccountStrings.cart_product_options_shipping_title),
                options = options,
                button = ButtonState(
                    text = when {
                        // The order sets the label: flex eligibility beats checkout navigation,
                        // which beats the go-to-cart fallback. For example, a flex-eligible
                        // session shows the validate label even when checkout is reachable.
                        session.data.isFlexEligible -> {
                            res.getString(
                                AccountStrings.common_validate,
                            )
                        }
                        navigation.canNavigateTo(
                            target = NavigationTarget.ProceedToCheckoutFromProductOptions,
                        ) -> {
                            res.getString(
                                AccountStrings.common_continue,
                            )
                        }
                        else -> {
                            res.getString(
                                AccountStrings.cart_product_options_go_to_cart_button,
                            )
                        }
                    },
                    isEnabled = currentChoice != null,
                    isLoading = false,
                    listener = ::onButtonClicked,
                ),
            ),
        )
    }

    private fun selectShippingChoice(choice: ShippingChoice) {
        selectedChoice = choice
        // Rebuilding republishes the full screen data, which moves the selected flag to this
        // choice and enables the button.
        buildShippingOptions()
    }

    private fun onButtonClicked() {
        val choice = selectedChoice ?: return
        viewModelScope.launch {
            updateCartOption(choice)
        }
    }
}

/**
 * Formats the date as day then short month name in the device's default locale, so 5 March gives
 * "5 Mar" in an English locale; a new formatter is created on every call.
 */
private fun Date.toDayMonth(): String = SimpleDateFormat("d MMM", Locale.getDefault()).format(this)

/*
 * Backs the checkout recap screen: it loads the checkout, turns a Cart into the screen's view
 * state and drives navigation for payment, result and exit. Two coroutines start when it is
 * created, one loading the checkout and one observing checkout updates. updateRecap builds the
 * address blocks, the optional user-info block, the price lines, the total and the legal text,
 * then pushes them through updateState. A payment starts through startPaymentRequest under one
 * request key, and eventHandler routes the results back by key. A processed payment opens the
 * result screen under a second key, and that screen's Done result finishes the checkout flow.
 * Use-case calls not overridden here are delegated to useCases.
 */
package com.jalnerio.ecommerce.checkout.model.viewmodel.impl

import analytics.AnalyticsScreen
import analytics.AnalyticsTracker
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cartmodel.AdditionalUserInformation
import cartmodel.Cart
import checkout.R as CheckoutR
import checkouttracking.CheckoutRecapClick
import checkouttracking.CheckoutRecapScreen
import com.jalnerio.ecommerce.checkout.model.viewmodel.CheckoutRecapViewModel
import designsystem.R as DesignSystemR
import destination.NavigationDestination
import event.SingleUseEvent as Event
import icons.R as IconsR
import kotlinx.coroutines.launch
import livedata.StateLiveData
import message.ErrorMessage
import navigation.NavigationCommand
import navigation.NavigationOrigin
import navigation.NavigationResult
import navigationresult.NavigationResultEvent
import navigator.ResultNavigator
import payment.PaymentResult
import paymentrequest.PaymentRequest
import paymentresult.CheckoutExitResult
import paymentresult.PaymentResultScreen
import recap.clearCart
import recap.launchRecapRefresh
import recap.loadCheckout
import recap.observeCheckoutUpdates
import recap.onBillingAddressClicked
import recap.onServiceFeeInfoClicked
import recap.onShippingAddressClicked
import recap.onUserInformationClicked
import recap.updateUiState
import recapnavigation.CheckoutRecapNavigation
import recapstate.CheckoutRecapUiState
import recapstate.CheckoutRecapViewState
import recapui.RecapUiModel
import usecases.CheckoutRecapUseCases
import userinfo.AdditionalUserInformationBuilder

/**
 * Implements CheckoutRecapUseCases by delegating to useCases, so the recap extension functions
 * called here can reach the use cases through this view model.
 */
class CheckoutRecapViewModelImpl(
    private val resources: Resources,
    override val analytics: AnalyticsTracker,
    private val origin: NavigationOrigin,
    private val useCases: CheckoutRecapUseCases,
    private val additionalUserInformationBuilder: AdditionalUserInformationBuilder
) : CheckoutRecapViewModel(), ResultNavigator<CheckoutRecapNavigation>,
    CheckoutRecapUseCases by useCases {

    override val screenId: AnalyticsScreen = CheckoutRecapScreen
    override val resultLiveData = MutableLiveData<Event<NavigationCommand>>()
    /**
     * resultState is the same object as resultLiveData, so navigation sent through either name
     * reaches the same observers.
     */
    override val resultState = resultLiveData
    override val recapContent = StateLiveData(CheckoutRecapUiState(false, false), false)
    override val title = MutableLiveData(resources.getString(CheckoutR.string.checkout_title))
    override val recapLiveData = MutableLiveData<CheckoutRecapViewState>()
    override val errorMessages = MutableLiveData<Event<ErrorMessage>>()

    /**
     * The load and the observation run in separate coroutines, so neither waits for the other to
     * finish.
     */
    init {
        viewModelScope.launch {
            loadCheckout(null, true)
        }
        viewModelScope.launch {
            observeCheckoutUpdates()
        }
    }

    /**
     * Handles navigation results by request key; a key matching neither constant is ignored.
     */
    override val eventHandler: (NavigationResultEvent) -> Unit = { result ->
        when (result.requestKey) {
            START_PAYMENT_REQUEST_KEY -> {
                // A missing payment result is handled as a cancellation
                val paymentResult =
                    (result.result as? NavigationResult.Data)?.value as? PaymentResult
                        ?: PaymentResult.Cancelled
                when (paymentResult) {
                    is PaymentResult.Cancelled -> updateUiState(isLoading = false)
                    is PaymentResult.Processed -> {
                        // Opens the payment result screen under RESULT_NAV_TO_RESULT_KEY, so its
                        // answer comes back to the second branch of this handler.
                        resultLiveData.navigateForResult(
                            CheckoutRecapNavigation.ToPaymentResult(
                                PaymentResultScreen.Args(
                                    paymentResult.title,
                                    paymentResult.message,
                                    paymentResult.details
                                )
                            ),
                            RESULT_NAV_TO_RESULT_KEY
                        )
                    }
                    is PaymentResult.Closed -> when (paymentResult) {
                        is PaymentResult.Closed.Aborted ->
                            resultLiveData.navigate(CheckoutRecapNavigation.Exit(0))
                        is PaymentResult.Closed.Completed -> {
                            // clearCart runs in its own coroutine, so the exit below is sent at
                            // once and does not wait for the cart to be cleared.
                            viewModelScope.launch {
                                clearCart()
                            }
                            resultLiveData.navigate(CheckoutRecapNavigation.Exit(0))
                        }
                    }
                }
            }
            RESULT_NAV_TO_RESULT_KEY -> {
                // Only a Done value from the result screen finishes the flow; missing data or any
                // other value leaves the screen where it is.
                val nav = (result.result as? NavigationResult.Data)?.value
                when (nav) {
                    is PaymentResultScreen.Result.Done -> {
                        resultLiveData.finishWithResult(CheckoutExitResult.Finished.Default)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    var cart: Cart? = null

    /**
     * Forwards to useCases, as delegation would; being suspend, it can only be called from a
     * coroutine, as in the click handlers below.
     */
    override suspend fun getTermsOfServiceUrl(): String =
        useCases.getTermsOfServiceUrl()

    override suspend fun getDataProtectionUrl(): String =
        useCases.getDataProtectionUrl()

    /**
     * The URL is fetched inside the coroutine, and the OpenUrl navigation is dispatched only after
     * the fetch returns.
     */
    override fun onUserClicksOnCgu() {
        viewModelScope.launch {
            resultState.dispatchNavigation(
                CheckoutRecapNavigation.OpenUrl(
                    url = getTermsOfServiceUrl()
                )
            )
        }
    }

    override fun onUserClicksOnDataProtection() {
        viewModelScope.launch {
            resultState.dispatchNavigation(
                CheckoutRecapNavigation.OpenUrl(
                    url = getDataProtectionUrl()
                )
            )
        }
    }

    /**
     * The click is tracked before the refresh is started.
     */
    override fun refreshRecap() {
        sendEvent(CheckoutRecapClick)
        launchRecapRefresh()
    }

    /**
     * Rebuilds the whole recap content from a cart and publishes it with updateState; every block
     * is recomputed on each call.
     */
    fun updateRecap(cart: Cart) {
        updateUiState(
            useCases.isAdditionalInfoRequired(cart, additionalUserInformationBuilder)
        )
        // The same validation check drives both this error banner and the inline product error
        // built further down.
        val hasError = useCases.hasValidationErrors(cart)
        if (hasError) {
            val title = resources.getString(CheckoutR.string.checkout_validation_error_banner_title)
            val text = resources.getString(CheckoutR.string.checkout_validation_error_banner_message)
            showErrorMessage(
                ErrorMessage.create(text, title)
            )
        }
        val deliveryAddress = cart.shippingAddress

        val deliveryTitle = resources.getString(CheckoutR.string.checkout_delivery_title)
        // A present address gets the low-emphasis color, its formatted text and a caret icon; a
        // missing one gets the success-action color, the "add address" text and a plus icon.
        val deliveryButtonTextStyle =
            deliveryAddress?.let {
                DesignSystemR.color.text_static_default_low
            } ?: DesignSystemR.color.text_action_success_hi
        val deliveryButtonText = deliveryAddress?.format()
            ?: resources.getString(CheckoutR.string.checkout_add_shipping_address_title)
        val deliveryButtonIconId =
            deliveryAddress?.let { IconsR.drawable.ic_caret_right_24dp } ?: IconsR.drawable.ic_plus_24dp
        val deliveryConfig = RecapUiModel.Block.ActionBlock(
            title = deliveryTitle,
            buttonText = deliveryButtonText,
            buttonTextStyle = deliveryButtonTextStyle,
            onButtonClick = { onShippingAddressClicked() },
            iconId = deliveryButtonIconId
        )

        // The billing block follows the same present-or-missing rules as the delivery block.
        val billingAddress = cart.billingAddress

        val billingTitle = resources.getString(CheckoutR.string.checkout_billing_title)
        val billingButtonTextStyle =
            billingAddress?.let {
                DesignSystemR.color.text_static_default_low
            } ?: DesignSystemR.color.text_action_success_hi

        val billingButtonText = billingAddress?.format()
            ?: resources.getString(CheckoutR.string.checkout_add_billing_address_title)
        val billingButtonIconId =
            billingAddress?.let { IconsR.drawable.ic_caret_right_24dp } ?: IconsR.drawable.ic_plus_24dp
        val billingConfig = RecapUiModel.Block.ActionBlock(
            title = billingTitle,
            buttonText = billingButtonText,
            buttonTextStyle = billingButtonTextStyle,
            onButtonClick = { onBillingAddressClicked() },
            iconId = billingButtonIconId
        )
        // The user-info block exists only when the cart asks for additional information; with
        // Requirement.NONE it is null.
        val userInfoConfig: RecapUiModel.Block.ActionBlock? =
            if (cart.additionalUserInformation.requirement != AdditionalUserInformation.Requirement.NONE) {
                // Counts as filled only when the builder holds information with no missing fields;
                // when the builder holds none, it counts as not filled.
                val isUserInfoFilled =
                    additionalUserInformationBuilder.additionalUserInformation?.let { !it.hasMissingFields } ?: false

                val userInfoTitle =
                    resources.getString(CheckoutR.string.checkout_user_info_edit_user_info_title)
                // Filled gives the high-emphasis color, otherwise the success-action color; the
                // text and the icon below choose in the same way.
                val userInfoButtonTextStyle = if (isUserInfoFilled) {
                    DesignSystemR.color.text_static_default_hi
                } else {
                    null
                } ?: DesignSystemR.color.text_action_success_hi

                val userInfoButtonText = resources.getString(
                    if (isUserInfoFilled) {
                        CheckoutR.string.checkout_user_info_filled
                    } else {
                        null
                    } ?: CheckoutR.string.checkout_user_info_missing
                )
                val userInfoButtonIconId = if (isUserInfoFilled) {
                    IconsR.drawable.ic_caret_right_24dp
                } else {
                    null
                } ?: IconsR.drawable.ic_plus_24dp
                RecapUiModel.Block.ActionBlock(
                    title = userInfoTitle,
                    buttonText = userInfoButtonText,
                    buttonTextStyle = userInfoButtonTextStyle,
                    onButtonClick = { onUserInformationClicked() },
                    iconId = userInfoButtonIconId
                )
            } else {
                null
            }
        val title = resources.getString(CheckoutR.string.checkout_price_title)
        val rightTextStyle = DesignSystemR.color.text_static_default_hi
        // The total line shows the cart's totalPrice.
        val rightText = cart.totalPrice.format(2, 2)
        val productListPrice = RecapUiModel.Block.TotalBlock(
            title = title,
            rightText = rightText,
            rightTextStyle = rightTextStyle
        )
        // Uses the same check as the banner above, so the inline product error appears exactly
        // when the banner does.
        val hasUnavailableProduct = useCases.hasValidationErrors(cart)
        val errorText = resources.getString(CheckoutR.string.checkout_product_not_available_error_message)
        val errorMessage = if (hasUnavailableProduct) errorText else null
        // The legal text is built by inserting the terms-of-service and data-protection strings
        // into the description template.
        val descriptionText = resources.getString(
            CheckoutR.string.checkout_legal_description,
            resources.getString(CheckoutR.string.checkout_legal_terms_of_service),
            resources.getString(CheckoutR.string.checkout_legal_data_protection)
        )
        // The first line always shows the item count and the shipping price; itemCount is passed
        // both to pick the plural form and as the format argument.
        val productList = mutableListOf<RecapUiModel.Block.LineBlock>()
        productList.add(
            RecapUiModel.Block.LineBlock(
                title = resources.getQuantityString(
                    CheckoutR.plurals.checkout_items_shipping_line,
                    cart.itemCount,
                    cart.itemCount
                ),
                rightText = cart.shippingPrice.format(2, 2)
            )
        )
        // For each item, takes the first option marked selected; items with no options or no
        // selected option are dropped, and so are options priced at zero. With three items, one
        // with no selected option and one priced at zero, only one line is added. The final map is
        // used only to add lines to productList.
        cart.items
            .map {
                it.options?.find { vendor ->
                    vendor.isSelected
                }
            }
            .filterNotNull()
            .filter { !it.price.isZero() }
            .map {
                productList.add(
                    RecapUiModel.Block.LineBlock(
                        title = it.title,
                        rightText = it.price.format(2, 2)
                    )
                )
            }
        // The service fee line is added only when the cart has a fee, and it carries an info icon
        // that calls onServiceFeeInfoClicked.
        cart.serviceFee?.let {
            val infoTtile = resources.getString(CheckoutR.string.checkout_items_service_fee_line)
            productList.add(
                RecapUiModel.Block.LineBlock(
                    title = infoTtile,
                    rightText = it.format(2, 2),
                    infoIconId = IconsR.drawable.ic_info_24dp,
                    onInfoClick = { onServiceFeeInfoClicked() }
                )
            )
        }
        cart.tax?.let {
            // Without a shipping address, the tax line is titled as an estimated tax.
            val taxTitle = if (cart.shippingAddress == null) {
                resources.getString(CheckoutR.string.checkout_items_estimated_tax_title)
            } else {
                resources.getString(CheckoutR.string.checkout_items_tax_title)
            }
            productList.add(
                RecapUiModel.Block.LineBlock(
                    title = taxTitle,
                    rightText = it.format(2, 2)
                )
            )
        }
        // The product lines keep their order: shipping first, then the selected options, then the
        // service fee, then the tax.
        updateState(
            CheckoutRecapViewState.Content(
                shippingAddressConfig = deliveryConfig,
                billingAddressConfig = billingConfig,
                userInfoConfig = userInfoConfig,
                productListItems = productList,
                productListPrice = productListPrice,
                productListErrorMessage = errorMessage,
                legalDescriptionText = descriptionText
            )
        )
    }

    // region navigation target result handler

    override fun startPaymentRequest(request: PaymentRequest) {
        // The payment result later arrives in eventHandler under START_PAYMENT_REQUEST_KEY.
        startForResult(request, START_PAYMENT_REQUEST_KEY)
    }

    /**
     * Suspends until resultLiveData delivers a result for the given destination.
     */
    override suspend fun awaitResult(destination: NavigationDestination): NavigationResult =
        resultLiveData.awaitNavigationResult(destination)

    // endregion

    companion object {
        // These strings are the request keys that eventHandler matches on, so each must stay the
        // same where it is sent and where it is checked.
        const val START_PAYMENT_REQUEST_KEY = "START_PAYMENT_REQUEST_KEY"
        const val RESULT_NAV_TO_RESULT_KEY = "RESULT_NAV_TO_RESULT_KEY"
    }
}

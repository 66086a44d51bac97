/*
 * ViewModel for the buyback confirmation screen. On creation it registers itself as the in-app
 * message listener, publishes the loading state, and looks up the order by id in viewModelScope. A
 * successful lookup builds three instruction steps, a product header card and a CTA label, then
 * publishes a SuccessState. A failed lookup publishes an ErrorState. Both the card tap and the
 * error's action call loadContent, which navigates to My Sales for the current flow type. While
 * registered, this ViewModel defers the STTI_PROMO message, and removeInAppMessageListener clears
 * the custom listener on the Braze manager.
 */
package app.payment10

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalnerio.foundation.analytics.AnalyticsRouter
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import app.media3.VelveRixDialogCompanion
import event.SingleUseEvent as Event
import kotlinx.collections.immutable.toImmutableMap
import app.model6.Regular as RegularFlow
import app.model6.RegularOrigin
import buyback5.BuybackSaleHeaderUiState
import app.buyback.ui2.ThemedImageUiItem
import kotlinx.coroutines.launch
import app.serialization.LiveDataUtils
import app.usecase.GetOrderDetailsUseCase
import app.buyback.destinations.BuybackMySalesDestination
import app.buyback.params.BuybackParams
import app.buyback.params.BuybackFlowParams
import cart2.PickupMethod
import cart2.PickupMethodCompanion
import buyback.card.BuybackProductCardUiState
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import remoteconfig.PreferencesStore as AppRemoteConfig // what DefinitionLambda's else branch passes here
import app.resources10.StringResourceIds
import app.appreview.ReviewEntryPoint
import app.analytics.events.ScreenViewEvent
import app.braze2.BrazeIntegration
import analytics.events2.MessageMarker as CRMWrapper // the CRM wrapper's type (BrazeIntegration), as DefinitionLambda passes it
import analytics.events2.DisplayDecision
import analytics.events2.MessageType2 as MessageType // DecisionProvider.decide's message type
import app.params.AnalyticsParameter
import app.buyback.state2.ErrorState
import app.buyback.state2.InstructionUiState
import app.buyback.state2.LoadingState as SubscriptionErrorHandler // Guess: the loading state object the screen starts in
import app.buyback.state2.SuccessState
import app.util.ext.setLiveDataValue
import app.nav.binding.navigationOf

/**
 * crmThirdPartyWrapper must be a BrazeIntegration, because init casts it and a different type
 * throws ClassCastException. remoteConfig is read only to choose the CTA label.
 */
internal class BuybackConfirmationViewModel(
    private val res: Resources,
    private val params: BuybackParams,
    private val getOrderDetails: GetOrderDetailsUseCase,
    override val analytics: AnalyticsRouter,
    private val crmThirdPartyWrapper: CRMWrapper,
    private val remoteConfig: AppRemoteConfig
) : BuybackBaseViewModel() {

    // The navigation that the screen's navigateTo(null, null, viewModel) shows.
    private val _navigationEvents = navigationOf(this) as MutableLiveData<Any>
    /**
     * Holds the loading state first, then one SuccessState or ErrorState per lookup.
     */
    private val _screenState = MutableLiveData<Any>()
    private val _snackbarEvents = MutableLiveData<Event<CharSequence>>()
    override val navigationEvents: LiveData<Any> get() = _navigationEvents
    override val screenState: MutableLiveData<Any> get() = _screenState
    override val snackbarEvents: LiveData<Event<CharSequence>> get() = _snackbarEvents
    override fun getTracker(): ReviewEntryPoint = ReviewEntryPoint.BUYBACK
    val analyticsRouter: AnalyticsRouter get() = analytics

    // Only the STTI_PROMO in-app message is held back.
    override fun decide(messageType: MessageType, messageId: String?, messageExtras: String?): DisplayDecision =
        if (messageId == "STTI_PROMO") DisplayDecision.DISPLAY_LATER else DisplayDecision.DISPLAY_NOW

    /**
     * Posted once per successful lookup, just before the success state is built; a failure never
     * posts it.
     */
    override val loadingState = MutableLiveData<Event<Unit>>()

    /**
     * Sets the shared Braze manager's custom listener to null, so the singleton no longer holds
     * one after this call, whatever listener it held.
     */
    fun removeInAppMessageListener() { // no base declares it (the lost listener interface's member)
        BrazeInAppMessageManager
            .getInstance()
            .setCustomInAppMessageManagerListener(null)
    }

    /**
     * Returns the same event object that getScreenEvent returns.
     */
    fun trackedScreen(): ScreenViewEvent = screenEvent // no base declares it; the screen event is the tracked screen

    /**
     * Navigates to My Sales for the current flow type, then closes the screen with no result (the
     * screen state holds only BuybackStates, which the screen's observer casts to).
     */
    override fun loadContent() {
        // Posts the My Sales destination to the navigation holder; the flow type from params
        // selects which My Sales variant opens.
        LiveDataUtils.navigate(
            this,
            _navigationEvents,
            BuybackMySalesDestination(BuybackFlowParams(params.buybackFlowType)) // the destination takes the flow type in its nav param
        )
        restoreInstance(_navigationEvents, null) // the base's restoreInstance takes the holder first
    }

    /**
     * This initialiser sits above the init block, so screenEvent is set before init runs; the
     * journey value is read from params only once.
     */
    private val screenEvent: ScreenViewEvent = ScreenViewEvent(
        listOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.BUYBACK_SUBMISSION.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.BUYBACK.value),
            AnalyticsParameter(AnalyticsProperty.JOURNEY, params.journey.value)
        )
    )

    override fun getScreenEvent(): ScreenViewEvent = screenEvent

    init {
        (crmThirdPartyWrapper as BrazeIntegration).setInAppMessageListener(this)
        // The loading state is published before the lookup starts, so the screen shows it until a
        // result arrives.
        setLiveDataValue(
            this,
            this,
            SubscriptionErrorHandler
        )
        // viewModelScope runs on the main dispatcher and is cancelled when the ViewModel is
        // cleared, so the direct loadingState.value write below happens on the main thread and a
        // late result is dropped.
        viewModelScope.launch {
            // The lookup returns a Result; exactly one of onSuccess or onFailure runs.
            getOrderDetails.lookupItem(params.orderId.id)
                .onSuccess { result ->
                    val shipping = result.shipping
                    val product = result.product
                    val order = result.order
                    // The loading event fires before any resource strings are resolved for the
                    // success state.
                    loadingState.value = Event(Unit)
                    // For example, 7 becomes "7" and fills the ship-item title together with the
                    // product title.
                    val offerExpiryDays = order.offerExpiryDays.toString()
                    // The header price below uses the same formatting call, so both show the same
                    // text.
                    val priceString = order.price.formatAmount(2, 2)
                    // The shipping mode's raw value picks the first instruction step through the
                    // when below, which has one branch each for Kit, PrepaidLabel and QrCode.
                    val pickupMethod = PickupMethodCompanion.fromValue(shipping.mode.value)

                    // There are always three steps in this order: the pickup-method step, the
                    // ship-item step, then the payment step with the formatted price.
                    val instructions = listOf(
                        when (pickupMethod) {
                            PickupMethod.Kit -> InstructionUiState(
                                title = res.getString(StringResourceIds.buyback_confirmation_instruction_receive_kit_title),
                                description = res.getString(StringResourceIds.buyback_confirmation_instruction_receive_kit_paragraph)
                            )

                            // The title reuses the My Sales prepaid-label string; only the
                            // paragraph is specific to confirmation.
                            PickupMethod.PrepaidLabel -> InstructionUiState(
                                title = res.getString(StringResourceIds.buyback_my_sales_ship_item_shipping_step_prepaid_label_title),
                                description = res.getString(StringResourceIds.buyback_confirmation_instruction_print_prepaid_label_paragraph)
                            )

                            // The link text is both shown and used as the hyperLinks key, so the
                            // screen can match that substring to the QR-code link string.
                            PickupMethod.QrCode -> InstructionUiState(
                                title = res.getString(StringResourceIds.buyback_confirmation_instruction_qr_code_title),
                                description = res.getString(StringResourceIds.buyback_confirmation_instruction_qr_code_paragraph),
                                linkText = res.getString(StringResourceIds.buyback_confirmation_instruction_qr_code_link_text),
                                hyperLinks = mapOf(
                                    Pair(
                                        res.getString(StringResourceIds.buyback_confirmation_instruction_qr_code_link_text),
                                        res.getString(StringResourceIds.buyback_confirmation_instruction_qr_code_link)
                                    )
                                ).toImmutableMap()
                            )
                        },
                        InstructionUiState(
                            title = res.getString(
                                StringResourceIds.buyback_confirmation_instruction_ship_item_title,
                                product.title,
                                offerExpiryDays
                            ),
                            description = res.getString(StringResourceIds.buyback_confirmation_instruction_ship_item_paragraph)
                        ),
                        InstructionUiState(
                            title = res.getString(StringResourceIds.buyback_confirmation_instruction_payment_title),
                            description = res.getString(
                                StringResourceIds.buyback_confirmation_instruction_payment_paragraph,
                                priceString
                            )
                        )
                    )
                    val headerUiState = BuybackSaleHeaderUiState(
                        productImage = ThemedImageUiItem(product.image.lightUrl, product.image.darkUrl),
                        productName = product.title,
                        price = order.price.formatAmount(2, 2)
                    )
                    // Tapping the product card does not reload anything; it navigates to My Sales.
                    val onProductCardTap: () -> Unit =
                        { loadContent() }
                    val productCardUiState =
                        BuybackProductCardUiState(headerUiState, onProductCardTap)
                    // The as? cast gives null for a non-Regular flow, so the shake CTA shows only
                    // for a Regular flow with SHAKING origin and a shaking CTA type above 0. For
                    // example, a Regular SHAKING flow with type 0 gets the My Sales link label.
                    val ctaText =
                        if ((params.buybackFlowType as? RegularFlow)?.origin == RegularOrigin.SHAKING &&
                            remoteConfig.getShakingCtaType() > 0
                        ) {
                            res.getString(StringResourceIds.buyback_shake_confirmation_cta)
                        } else {
                            res.getString(StringResourceIds.buyback_confirmation_my_sales_link)
                        }
                    // The success state replaces the loading state in the screen-state holder.
                    setLiveDataValue(
                        this@BuybackConfirmationViewModel,
                        this@BuybackConfirmationViewModel,
                        SuccessState(
                            instructions = instructions,
                            productCardUiState,
                            ctaText
                        )
                    )
                }.onFailure {
                    // The retry action given to the error message navigates via loadContent
                    // instead of reloading the order.
                    // Guess: lost errors.getErrorMessage = the generic retry error state; the 1 (button type) is not shown here.
                    val errorMessage = VelveRixDialogCompanion.errorState(res, 1) {
                        loadContent()
                    }
                    // The error state replaces the loading state; loadingState stays unposted on
                    // this path.
                    setLiveDataValue(
                        this@BuybackConfirmationViewModel,
                        this@BuybackConfirmationViewModel,
                        ErrorState(
                            errorMessage
                        )
                    )
                }
        }
    }

}

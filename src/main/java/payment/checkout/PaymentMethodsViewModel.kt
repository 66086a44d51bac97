/*
 * Drives the checkout's payment-method sheet. It turns the loaded payment method groups into row
 * items, an order summary, a coupon row and either the regular pay button or a Google Pay button,
 * and publishes each through LiveData. Coroutines launched at construction load and observe the
 * checkout, and refreshMethods rebuilds every state; a tap on a row reaches refreshMethods through
 * selectMethod. refreshMethods stores the chosen group in selectedPaymentMethod. submitPayment
 * later reads it, builds the screen for that group's kind and posts it on navigationEvents,
 * recording the request key its result returns under. Loading and processing are forwarded to the
 * injected use cases.
 */
package payment.checkout

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics5.CheckoutPayTapEvent
import analytics5.PaymentMethodPickerTapEvent
import analytics5.PaymentInfoScreenEvent
import app.animation.shape.ComponentHelpers
import app.callbacks.PresenterHost
import app.channel.CouponEmitter
import app.channel.CouponReceiver
import app.checkout4.CheckoutUseCases
import app.coroutines.CoroutineLauncher
import app.helpers.AppHelpers
import app.logging.log
import app.logging.util.LogCategories
import app.navigation3.Hpp
import app.navigation3.IssuerListParams
import app.navigation3.PaymentParams
import app.navigation3.ScreenNavigation
import app.nav.context.EventHandler
import app.nav.context.NavigationRequest
import app.paymentmethods.PaymentMethodAction
import app.paymentmethods.trackCartPaymentInfo
import app.paymentmethods.buildCtaLabel
import app.paymentmethods.buildDescription
import app.paymentmethods.buildTitle
import app.parcel2.Completed
import app.parcel2.PaymentRequest
import app.parcel2.PaymentResultSuccess
import app.parcel2.Valid
import app.resources10.StringResourceIds
import app.resources5.IconResources
import app.res2.ViewIds
import app.serialization.LiveDataUtils
import app.ui.state3.ActionUiState
import app.ui.state3.IconUiState
import com.jalnerio.design.system.widget.listitem.ListItemUiState
import com.jalnerio.design.system.widget.listitem.ListRowView.ListRowTheme
import com.jalnerio.foundation.analytics.AnalyticsRouter
import dialog2.BottomSheetDialogUi
import dialog2.BottomSheetToolbarUi
import dialog2.ButtonDialogUi
import dialog2.ButtonStyle
import dialog2.DialogButton
import app.animation.shape.sendScreenEvent
import kotlin.coroutines.CoroutineContext
import org.json.JSONArray
import org.json.JSONObject
import paymentmethods2.PaymentMethodGroup as PaymentMethod
import paymentlabels.PaymentMethodLabels
import payment.methods.PaymentMethodBase
import payment.methods.CreditCardPaymentMethod
import payment.methods.GooglePayPaymentMethod
import payment.methods.PaymentWebModel
import payment.methods.SelectIssuerModel
import payment.state.ActionNone
import payment.state.ActionState
import payment.state.CouponRowState
import payment.state.OrderSummary
import payment.state.PaymentMethodItem
import payment.state.PaymentMethodsContent
import payment.state.RedirectAction
import resources.assets.DimensionResources
import resources.assets.DrawableResources
import analytics.events2.ScreenViewEvent
import kotlinx.coroutines.launch

/**
 * Implements CheckoutUseCases itself by forwarding load and process to the injected useCases, so
 * code that receives this ViewModel can call them on it. Coupon data for rows, totals and screens
 * is read from couponReceiver.
 */
class PaymentMethodsViewModel(
    private val res: Resources,
    internal val paymentRequest: PaymentRequest,
    internal val useCases: CheckoutUseCases,
    internal val couponReceiver: CouponReceiver,
    internal val couponEmitter: CouponEmitter,
    override val analytics: AnalyticsRouter,
) : CheckoutBaseViewModel(), PresenterHost, CheckoutUseCases {

    /**
     * Used by submitPayment's fallback branch and by stopLogger.
     */
    internal val logger = LogCategories.DEFAULT

    /** The resources the checkout helpers (PaymentModalText, the checkout lambdas) read. */
    internal val resources: Resources get() = res

    /**
     * Written only by refreshMethods. While it is null, submitPayment returns without doing
     * anything.
     */
    var selectedPaymentMethod: PaymentMethod? = null
    /**
     * The row order follows this list. When refreshMethods gets no preferred group, the first
     * entry becomes the selection. An empty list with no preference leaves every state untouched.
     */
    var paymentMethods: List<PaymentMethod> = emptyList()

    /**
     * Replaced as a whole on each refresh with the rows and the order summary.
     */
    override val methodsState = MutableLiveData<PaymentMethodsContent>()
    /**
     * Starts true so the regular button shows before the first refresh. It is false only while a
     * Google Pay button is set in paymentState.
     */
    override val requiresRedirect = MutableLiveData(true)
    /**
     * Starts with the label built for no selection. bottomSheetState below reads this initial
     * value, so this property must stay declared above it.
     */
    override val ctaLabel = MutableLiveData(buildCtaLabel(null))
    /**
     * Holds either ActionNone or a RedirectAction carrying the Google Pay JSON built by
     * refreshMethods.
     */
    override val paymentState = MutableLiveData<ActionState>(ActionNone)
    override val couponState = MutableLiveData<CouponRowState>()
    /**
     * Built once at construction. The button title is ctaLabel's value at that moment, and later
     * writes to ctaLabel do not change this object. The button's click calls submitPayment.
     */
    override val bottomSheetState: LiveData<BottomSheetDialogUi> = MutableLiveData(
        BottomSheetDialogUi(
            toolbar = BottomSheetToolbarUi(
                title = res.getString(StringResourceIds.payment_methods_modale_title),
            ),
            buttons = listOf(
                ButtonDialogUi( // button model ButtonDialogUi, its config DialogButton (the two names were swapped here; every other dialog uses this form)
                    title = ctaLabel.value.orEmpty(),
                    onClick = this::submitPayment,
                    style = ButtonStyle.PRIMARY,
                    config = DialogButton(ViewIds.payment_method_choose_button, false),
                ),
            ),
        ),
    )

    /**
     * One stream carries screens to open, Completed, PaymentResultSuccess and results.
     * viewModelStore2, getResultEvents and awaitResult all return or read this holder.
     */
    override val navigationEvents = MutableLiveData<Any?>()
    override fun getScreenEvent(): ScreenViewEvent = PaymentInfoScreenEvent.event
    /**
     * Fired by navigate when notifyWeb is set, and exposed read-only as dismissRequests.
     */
    private val dismissEvents = MutableLiveData<Any?>()
    override val dialogState = MutableLiveData<Any?>()
    /**
     * Starts as null and is returned by getViewModelStore.
     */
    private val bindingState = MutableLiveData<Any?>(null)
    /** Loading and error states of the sheet (loadCheckout posts them). */
    internal val items = MutableLiveData<Any?>()
    /**
     * Exposed through getToastEvents. This class never posts to it itself.
     */
    private val toastEvents = MutableLiveData<Any?>()
    // Guess: no file posts to or reads the back and screen event holders of the base.
    private val backEvents = MutableLiveData<Any?>()
    private val screenEvents = MutableLiveData<Any?>()
    /**
     * Read once from resources at construction and never changed here.
     */
    override val secureLabel = MutableLiveData(res.getString(StringResourceIds.cart_secure_payment))

    /** The navigation results of the payment flows (CheckoutActionLambda kind 0). */
    override fun getValidator(): Function1<*, *> = CheckoutActionLambda(this, 0)

    // Guess: the lost logger's stop() is shown nowhere; the end of a payment flow is logged.
    internal fun stopLogger() {
        // Only writes an info line and changes no state.
        logger.info("The payment flow ended, back on the payment methods")
    }

    init {
        // Loading and observing run as separate coroutines in viewModelScope, so both are
        // cancelled when the ViewModel is cleared. The state LiveData stay empty until loading
        // fills paymentMethods and calls refreshMethods.
        // The lost coroutine classes LoadPaymentMethodsCoroutine / ObserveUpdatesCoroutine are the suspend
        // functions loadCheckout / observeCheckout of this package (CheckoutLoad/ObserveCoroutine.kt).
        CoroutineLauncher.launch(viewModelScope, block = { loadCheckout(this@PaymentMethodsViewModel, true) })
        CoroutineLauncher.launch(viewModelScope, block = { observeCheckout(this@PaymentMethodsViewModel) })
    }

    /**
     * Gives observers a read-only LiveData type over the private dismissEvents holder.
     */
    override val dismissRequests: LiveData<Any?>
        get() =
            dismissEvents

    /**
     * Another name for navigationEvents, not a separate holder.
     */
    override val viewModelStore2: MutableLiveData<Any?>
        get() =
            navigationEvents

    override fun setListener(params: ScreenNavigation) {
        // Uses a fixed key that differs from both keys navigate stores in resultRequestKey.
        AppHelpers.setResultForDirection(this, params, "START_PAYMENT_REQUEST_KEY")
    }

    /**
     * Returns the holder whose loading and error states the load coroutine posts.
     */
    override fun getLoadingState(): LiveData<Any?> = items

    override fun getToastEvents(): MutableLiveData<Any?> = toastEvents

    // Results (Completed, PaymentResultSuccess) are posted on the navigation events.
    override fun getResultEvents(): MutableLiveData<Any?> = navigationEvents

    override fun getBackEvents(): MutableLiveData<Any?> = backEvents

    override fun getScreenEvents(): MutableLiveData<Any?> = screenEvents

    override fun clearPending() {
        // Posts PaymentResultSuccess on the shared navigation stream, where observers of results
        // receive it like any other result.
        LiveDataUtils.postValue(this.navigationEvents, PaymentResultSuccess)
    }

    override fun getViewModelStore(): MutableLiveData<Any?> {
        return bindingState
    }

    override fun handleLifecycleEvent() {
        // The base handling runs first, then cart payment-info tracking is launched in
        // viewModelScope. The tracking is cancelled with the ViewModel.
        super.handleLifecycleEvent()
        // PaymentMethodsTrackingCoroutine (lost class) is app.paymentmethods.trackCartPaymentInfo.
        CoroutineLauncher.launch(viewModelScope, block = { this@PaymentMethodsViewModel.trackCartPaymentInfo() })
    }

    override suspend fun awaitResult(handler: EventHandler): Any? {
        // Waits on the same stream that submitPayment, navigate and clearPending post to.
        return LiveDataUtils.awaitEvent(this.navigationEvents, handler)
    }

    /**
     * The request key of the last screen opened for its result, under which its result comes back to the
     * validator (CheckoutActionLambda kind 0) as a NavigationResult (the sheet hands it on).
     */
    internal var resultRequestKey: String? = null

    // Screens opened with notifyWeb also fire the dismiss event.
    private fun navigate(
        notifyWeb: Boolean,
        screen: PaymentMethodBase,
        requestKey: String = "PAYMENT_WEB_DIRECTION_NAV_FOR_RESULT_KEY",
        forResult: Boolean = true,
    ) {
        // Recorded keys from submitPayment: credit card and web page store the default web key,
        // Google Pay stores its own key, and the issuer list (forResult false) clears the key to
        // null.
        if (forResult) {
            resultRequestKey = requestKey
            LiveDataUtils.navigateForResult(navigationEvents, screen, requestKey)
        } else {
            resultRequestKey = null
            LiveDataUtils.navigate(this, navigationEvents, screen)
        }
        // The dismiss event fires after the screen has been posted. Only the credit card and
        // issuer-list screens set notifyWeb.
        if (notifyWeb) {
            LiveDataUtils.trigger(dismissEvents)
        }
    }

    fun selectMethod(type: PaymentMethod) {
        // The group must hold at least one method, because first() throws NoSuchElementException
        // on an empty list. The tap event is sent before the rows are rebuilt.
        sendScreenEvent(
            PaymentMethodPickerTapEvent(
                paymentMethodCode = type.methods.first().bmCode,
            ),
        )

        refreshMethods(type)
    }

    fun submitPayment() {
        // With no selection, neither analytics nor navigation happens.
        val currentSelection = selectedPaymentMethod ?: return
        // The coupon is passed on only when the group's first method accepts coupons. If a coupon
        // exists but that method has isCouponEnabled false, validCoupon is null.
        val validCoupon = couponReceiver.canRedirectToChromeCustomTabs.takeIf {
            currentSelection.methods.first().isCouponEnabled
        }
        val firstMethod = currentSelection.methods.first()

        sendScreenEvent(
            event = CheckoutPayTapEvent(
                paymentMethodCode = firstMethod.bmCode,
            ),
        )

        // The branches are checked in order, so a group that matches several flags takes the
        // earliest one. A group matching none of the three, for example one that is only
        // allWalletMethods, ends in the else branch.
        when {
            currentSelection.allCardMethods -> {
                val creditCardSelection = CreditCardPaymentMethod(
                    creditCards = currentSelection.methods,
                    request = paymentRequest,
                    coupon = validCoupon,
                    psp = firstMethod.psp,
                )
                navigate(
                    notifyWeb = true,
                    screen = creditCardSelection,
                )
            }

            currentSelection.allHpp -> {
                // HPP groups with hasLoanSimulation open the issuer list. All other HPP groups go
                // straight to the web page.
                if (currentSelection.hasLoanSimulation) {
                    // When the first method has no configuration, the issuer list is empty.
                    val selectIssuer = SelectIssuerModel(
                        params = IssuerListParams(
                            issuers = firstMethod.configuration?.issuers.orEmpty(),
                            paymentMethodName = PaymentMethodLabels.label(
                                currentSelection.firstMethod,
                                res,
                            ),
                            paymentMethod = firstMethod,
                            coupon = validCoupon,
                            psp = firstMethod.psp,
                            request = paymentRequest,
                        ),
                    )
                    // Opened without a result key, so resultRequestKey becomes null. The dismiss
                    // event also fires.
                    navigate(notifyWeb = true, screen = selectIssuer, forResult = false)
                } else {
                    // No issuer is passed here, unlike the issuer-list path where the user picks
                    // one.
                    val webPage = PaymentWebModel(
                        params = Hpp(
                            paymentMethod = firstMethod,
                            psp = firstMethod.psp,
                            request = paymentRequest,
                            coupon = validCoupon,
                            issuer = null,
                        ),
                    )
                    // Opened for a result under the default web key, without the dismiss event.
                    navigate(notifyWeb = false, screen = webPage)
                }
            }

            currentSelection.allLoanMethods -> {
                // Groups flagged allLoanMethods open the Google Pay screen with the same request,
                // coupon and PSP as the other branches.
                val googlePay = GooglePayPaymentMethod(
                    params = PaymentParams(
                        paymentMethod = firstMethod,
                        coupon = validCoupon,
                        psp = firstMethod.psp,
                        request = paymentRequest,
                    ),
                )
                // A separate request key lets the Google Pay result be told apart from the web
                // results.
                navigate(
                    notifyWeb = false,
                    screen = googlePay,
                    requestKey = "PAYMENT_GOOGLE_PAY_NAV_FOR_RESULT_KEY",
                )
            }

            else -> {
                // Logs the method code and PSP. The cause argument is null because no exception
                // exists here.
                logger.log(
                    "Unable to process to payment for method " + firstMethod.bmCode + " with PSP " + firstMethod.psp,
                    null,
                )
                // Ends the flow by posting Completed on the navigation stream, with the method
                // code and the other two arguments null.
                LiveDataUtils.postValue(this.navigationEvents, Completed(null, firstMethod.bmCode, null))
            }
        }
    }

    fun refreshMethods(preferred: PaymentMethod?) {
        // The preferred group wins, then the first loaded group. If both are missing, the method
        // returns before any state changes.
        val selected = preferred ?: paymentMethods.firstOrNull() ?: return

        // Rows are matched to the selection by list equality of their methods, not by identity.
        // Any group whose method list equals the selected one is marked selected.
        val selectedBmCodes = selected.methods
        val currentResources = res

        val mappedMethods = paymentMethods.map { method ->
            val isSelected = selectedBmCodes == method.methods

            // Each row kind gets its own PaymentMethodAction kind number: loan 0, wallet 1, card
            // 2, HPP 3. Groups matching none get no row.
            when {
                method.allCardMethods -> {
                    // The pixel sizes are read from resources for each card group.
                    val iconHeightPx = currentResources.getDimensionPixelSize(DimensionResources.payment_method_icon_height)
                    val iconWidthPx = currentResources.getDimensionPixelSize(DimensionResources.payment_method_icon_width)

                    // The icons come from distinct method types. For example, three cards of two
                    // types give two image spans.
                    PaymentMethodItem(
                        selected = isSelected,
                        title = currentResources.getString(StringResourceIds.payment_methods_modale_credit_card_title),
                        subtitle = buildDescription(method),
                        icon = ComponentHelpers.appendImageSpans(
                            spannableBuilder = StringBuilder(),
                            resources = res,
                            resIds = method.methods.map { it.type }.distinct().map { PaymentMethodLabels.iconRes(it) },
                            heightPx = iconHeightPx,
                            widthPx = iconWidthPx,
                        ),
                        isDisabled = !method.allEnabled,
                        actionIcon = IconResources.creditCardIcon,
                        action = PaymentMethodAction(this, method, 2),
                    )
                }

                method.allWalletMethods -> {
                    PaymentMethodItem(
                        selected = isSelected,
                        title = buildTitle(method, currentResources),
                        subtitle = buildDescription(method),
                        icon = null,
                        isDisabled = !method.allEnabled,
                        actionIcon = DrawableResources.ic_payment_method_oney,
                        action = PaymentMethodAction(this, method, 1),
                    )
                }

                method.allHpp -> {
                    PaymentMethodItem(
                        selected = isSelected,
                        title = buildTitle(method, currentResources),
                        subtitle = buildDescription(method),
                        icon = null,
                        isDisabled = !method.allEnabled,
                        actionIcon = PaymentMethodLabels.iconRes(method.firstMethod),
                        action = PaymentMethodAction(this, method, 3),
                    )
                }

                method.allLoanMethods -> {
                    PaymentMethodItem(
                        selected = isSelected,
                        title = currentResources.getString(StringResourceIds.payment_methods_modale_google_pay_title),
                        subtitle = buildDescription(method),
                        icon = null,
                        isDisabled = !method.allEnabled,
                        actionIcon = PaymentMethodLabels.iconRes(method.firstMethod),
                        action = PaymentMethodAction(this, method, 0),
                    )
                }

                else -> null
            }
        }

        // Drops the null entries of unsupported groups, so the row count can be smaller than
        // paymentMethods.
        val paymentMethodItems = mappedMethods.mapNotNull { it }.toList()

        // When a coupon is present and the selected method accepts coupons, its discounted cart
        // price replaces the plain cart total in the summary row.
        val orderTotal = couponReceiver.canRedirectToChromeCustomTabs
            ?.takeIf { selected.methods.firstOrNull()?.isCouponEnabled == true }
            ?.cartPriceWithCouponApplied
            ?: paymentRequest.cartTotalPrice

        // Example of the total: with a coupon and a coupon-enabled first method, the row shows
        // cartPriceWithCouponApplied. With the same coupon and a method that refuses coupons, it
        // shows cartTotalPrice.
        val orderSummary = OrderSummary(
            listRow = ListItemUiState(
                text = currentResources.getString(StringResourceIds.checkout_payment_order_summary),
                startBlock = IconUiState(IconResources.shoppingBagIcon),
                endBlock = ActionUiState(
                    icon = IconResources.chevronRightIcon,
                    text = orderTotal.formatAmount(2, 2),
                ),
                // Guess: kind 7 for this row (the original row-to-kind mapping is lost).
                onClick = CheckoutCallbackThunk(this, 7),
            ),
        )

        val newMethodsState = PaymentMethodsContent(
            items = paymentMethodItems,
            orderSummary = orderSummary,
        )

        // This is LiveData setValue, so refreshMethods must run on the main thread. setValue
        // throws on any other thread.
        methodsState.value = newMethodsState

        val isGooglePay = selected.allLoanMethods

        // With no configuration, a loan group still gets ActionNone and the regular button.
        val configuration = selected.methods.firstOrNull()?.configuration

        // Google Pay gets its own button, fed with the allowed payment methods as JSON.
        val redirectActionState = if (isGooglePay && configuration != null) {
            // Builds a one-element array shaped like a Google Pay API allowed payment method: a
            // type, parameters with auth methods and card networks, and a tokenization
            // specification with its gateway and merchant id.
            val payload = JSONArray()
                .put(
                    JSONObject()
                        .put(
                            "type",
                            configuration.googlePayType,
                        )
                        .put(
                            "parameters",
                            JSONObject()
                                .put(
                                    "allowedAuthMethods",
                                    JSONArray(configuration.googlePayParameters?.allowedAuthMethods),
                                )
                                .put(
                                    "allowedCardNetworks",
                                    JSONArray(configuration.googlePayParameters?.allowedCardNetworks),
                                ),
                        )
                        .put(
                            "tokenizationSpecification",
                            JSONObject()
                                .put(
                                    "type",
                                    configuration.googlePayTokenizationSpecification?.type,
                                )
                                .put(
                                    "parameters",
                                    JSONObject(
                                        mapOf(
                                            "gateway" to configuration.googlePayTokenizationSpecification?.parameters?.gateway,
                                            "gatewayMerchantId" to configuration.googlePayTokenizationSpecification?.parameters?.gatewayMerchantId,
                                        ),
                                    ),
                                ),
                        ),
                ).toString()

            // Tapping the Google Pay button runs the same submitPayment as the regular button.
            RedirectAction(
                item = { submitPayment() },
                googlePayData = payload,
            )
        } else {
            ActionNone
        }

        // The regular button is shown only when there is no Google Pay button.
        requiresRedirect.value = redirectActionState is ActionNone
        // Observers see requiresRedirect change before paymentState.
        paymentState.value = redirectActionState
        ctaLabel.value = buildCtaLabel(selected)
        // Assigned after the LiveData writes. An observer that calls submitPayment synchronously
        // from one of those writes still sees the previous selection.
        selectedPaymentMethod = selected

        // Read again from couponReceiver here, separately from the earlier read used for
        // orderTotal.
        val validCoupon = couponReceiver.canRedirectToChromeCustomTabs
        val selectedMethod3 = selected.methods.first()

        // A method that refuses coupons gets the disabled row even when a coupon exists.
        // Otherwise, an existing coupon gives the success row, and no coupon gives the empty row.
        couponState.value = if (selectedMethod3.isCouponEnabled.not()) {
            CouponRowState(
                listRow = ListItemUiState(
                    text = currentResources.getString(StringResourceIds.payment_methods_coupon_empty_title),
                    description = currentResources.getString(
                        StringResourceIds.payment_methods_coupon_subtitle_disabled,
                        PaymentMethodLabels.label(selected.firstMethod, currentResources),
                    ),
                    startBlock = IconUiState(IconResources.promoIcon),
                    endBlock = ActionUiState(icon = IconResources.chevronRightIcon),
                    theme = ListRowTheme.REGULAR,
                    enabled = false,
                ),
            )
        } else if (validCoupon != null) {
            // Shows the saved amount in the title and the coupon code below it, with a cross icon
            // and the success theme.
            CouponRowState(
                listRow = ListItemUiState(
                    text = currentResources.getString(
                        StringResourceIds.payment_methods_coupon_title,
                        validCoupon.priceSaved.formatAmount(2, 2),
                    ),
                    description = validCoupon.code,
                    startBlock = IconUiState(IconResources.promoIcon),
                    endBlock = ActionUiState(icon = IconResources.crossIcon),
                    theme = ListRowTheme.SUCCESS,
                    // Guess: kind 10 for this row (the original row-to-kind mapping is lost).
                    onClick = CheckoutCallbackThunk(this, 10),
                ),
            )
        } else {
            // The empty row has a blank description and stays enabled, unlike the disabled row
            // above.
            CouponRowState(
                listRow = ListItemUiState(
                    text = currentResources.getString(StringResourceIds.payment_methods_coupon_empty_title),
                    description = "",
                    startBlock = IconUiState(IconResources.promoIcon),
                    endBlock = ActionUiState(icon = IconResources.chevronRightIcon),
                    theme = ListRowTheme.REGULAR,
                    // Guess: kind 8 for this row (the original row-to-kind mapping is lost).
                    onClick = CheckoutCallbackThunk(this, 8),
                ),
            )
        }
    }

    /**
     * Forwards to the injected use cases, which fulfils this class's own CheckoutUseCases
     * contract.
     */
    override suspend fun load(): Any? {
        return useCases.load()
    }

    /**
     * Hands the request and its coroutine context to the shared navigation helper.
     */
    override fun dispatchRequest(event: NavigationRequest, context: CoroutineContext) {
        AppHelpers.navigateWithContext(this, event, context)
    }

    /**
     * Forwards the request and its optional Valid unchanged to the injected use cases.
     */
    override suspend fun process(request: PaymentRequest, valid: Valid?): Any? {
        return useCases.process(request, valid)
    }
}

/*
 * Drives the payment method picker. Creating the view model starts two coroutines: one loads the
 * payment methods and one collects coupon updates. From then on, every selection goes through
 * updatePaymentMethods, which rebuilds the list state, the selection flag, the title, the selected
 * method and the coupon row together. Results and cancellation are posted on resultEvents, which
 * paymentEvents also exposes, and dismissEvents can follow them. Web payment results that come
 * back through onRouteAction are passed to the success, cancel and failure handlers.
 * paymentMethodsFetched must be assigned before any update runs.
 */
package com.jalnerio.payment.methods.model

import analyticsevents.PaymentMethodSelectedEvent
import analyticsevents.PaymentMethodsScreen
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import brandicons.BrandIcons
import checkout.CheckoutResult
import checkout.PaymentRequest
import com.jalnerio.design.system.widget.listitem.ListRowData
import com.jalnerio.design.system.widget.listitem.ListRowView
import event.SingleUseEvent as Resource
import config.PaymentMethodsConfig
import couponroute.CouponRouteSource
import coupons.CouponEmitter
import coupons.CouponReceiver
import designres.DesignDrawables
import dialogs.ButtonStyle
import dialogs.DialogButton
import dialogs.DialogHeader
import dialogs.DialogState
import kotlinx.coroutines.launch
import liveevents.sendEvent
import messages.MessageModel
import methodsflow.CollectCouponUpdates
import methodsflow.LoadPaymentMethods
import methodsflow.OnWebPaymentCancel
import methodsflow.OnWebPaymentFailure
import methodsflow.OnWebPaymentSuccess
import methodsres.MethodsStrings
import methodsui.AddCouponClick
import methodsui.ChooseButtonClick
import methodsui.RefreshOnResume
import methodsui.RemoveCouponClick
import methodsui.SelectCreditCardClick
import methodsui.SelectMethodClick
import methodsui.SelectOneyClick
import methodsui.itemDescription
import methodsui.itemTitle
import methodsui.selectionTitle
import navigation.NavigationCommand
import paymentmethod.PaymentMethod
import paymentres.PaymentStrings
import paymentresult.PaymentResultDelegate
import result.PaymentMethodsResult
import routes.RouteData
import rowicons.RowActions
import rowicons.RowIcon
import spans.IconSpans
import state.CouponState
import state.PaymentMethodItem
import state.PaymentMethodsState
import tracking.Analytics
import usecases.PaymentMethodsUseCases

/**
 * Implementation of [PaymentMethodsViewModel].
 *
 * @param res the resources used to get localized values for the texts
 */
class PaymentMethodsViewModelImpl(
    private val res: Resources,
    val paymentRequest: PaymentRequest,
    private val useCases: PaymentMethodsUseCases,
    private val couponReceiver: CouponReceiver,
    private val couponEmitter: CouponEmitter,
    private val analytics: Analytics,
) : PaymentMethodsViewModel(), PaymentResultDelegate<PaymentMethodsResult>, PaymentMethodsUseCases by useCases {

    /**
     * Must be assigned before updatePaymentMethods runs, because reading a lateinit property
     * earlier throws. If it is empty and no selection is passed, first() throws
     * NoSuchElementException.
     */
    lateinit var paymentMethodsFetched: List<PaymentMethod>
    /**
     * updatePaymentMethods sets this to the resolved method, which is the fetched head when no
     * selection was given, so after a first update it is never null.
     */
    var selectedPaymentMethod: PaymentMethod? = null

    private val config = PaymentMethodsConfig.DEFAULT

    override val paymentMethodsState = MutableLiveData<PaymentMethodsState>()
    override val hasSelection = MutableLiveData(false)
    /**
     * This must be declared before dialogState, because property initializers run in declaration
     * order and initialState reads title.value.
     */
    override val title = MutableLiveData(selectionTitle(null))
    override val couponState = MutableLiveData<CouponState>()
    /**
     * The choose button is given the title string as it was during construction, which is the
     * selectionTitle(null) text.
     */
    override val dialogState = MutableLiveData(initialState())

    /**
     * cancelPayment and navigateWithResult both post here, and paymentEvents returns this same
     * object.
     */
    override val resultEvents = MutableLiveData<Resource<NavigationCommand>>()
    override val screen = PaymentMethodsScreen
    override val dismissEvents = MutableLiveData<Resource<Unit>>()
    override val successEvents = MutableLiveData<Resource<MessageModel>>()

    /**
     * null means no coupon route is pending.
     */
    override val couponRoute = MutableLiveData<CouponRouteSource.Route?>(null)

    // Only results coming back from the web payment direction are handled here
    override val onRouteAction: (RouteData) -> Unit = { routeData ->
        if (routeData.key == "PAYMENT_WEB_DIRECTION_NAV_FOR_RESULT_KEY") {
            // A new handler wrapping this view model is built for each matching route result.
            handleWebPaymentResult(
                routeData.result,
                OnWebPaymentSuccess(this),
                OnWebPaymentCancel(this),
                OnWebPaymentFailure(this),
            )
        }
    }

    override val paymentEvents: MutableLiveData<Resource<NavigationCommand>>
        get() = resultEvents

    init {
        // Both coroutines run on viewModelScope, so they are cancelled when the view model is
        // cleared, and they start as soon as construction reaches this block.
        viewModelScope.launch(block = LoadPaymentMethods(this, true, null))
        viewModelScope.launch(block = CollectCouponUpdates(this, null))
    }

    /**
     * The default key is the same key that onRouteAction listens for. For example,
     * navigateWithResult(true, r) sends r through navigationResult under that key and then emits a
     * dismiss event.
     */
    fun navigateWithResult(
        cancelRequest: Boolean,
        result: PaymentMethodsResult,
        navForResultKey: String = "PAYMENT_WEB_DIRECTION_NAV_FOR_RESULT_KEY",
        viaNavForResult: Boolean = true,
    ) {
        // Both paths write to resultEvents. The flag only chooses between keyed navigation results
        // and the payment result delegate.
        if (viaNavForResult) {
            navigationResult(resultEvents, result, navForResultKey)
        } else {
            paymentResultDelegate(resultEvents, result)
        }

        if (cancelRequest) {
            // This runs after the result has been posted, so observers see the result before the
            // dismissal.
            sendEvent(null, dismissEvents)
        }
    }

    private fun initialState(): DialogState {
        val mainTitle = res.getString(PaymentStrings.payment_methods_modale_title)

        val screenData = DialogHeader(mainTitle)

        // This local value shadows the class property named config.
        val config = DialogButton.Config(MethodsStrings.payment_method_choose_button, false)

        val selectionButton = DialogButton(
            title.value.orEmpty(),
            ChooseButtonClick(this),
            ButtonStyle.PRIMARY,
            config,
        )

        return DialogState("", listOf(selectionButton), screenData)
    }

    override fun getAnalytics(): Analytics {
        return analytics
    }

    override fun cancelPayment() {
        // Unlike navigateWithResult, this emits no dismiss event.
        emitResult(resultEvents, CheckoutResult.Cancelled)
    }

    /**
     * The base class calls this from onResume, which it declares final, so every resume logs the
     * screen and then launches a refresh.
     */
    override fun logScreenEvent() {
        super.logScreenEvent()
        viewModelScope.launch(block = RefreshOnResume(this, null))
    }

    fun selectPaymentMethod(type: PaymentMethod) {
        // Only the first network names the tracked event, and first() throws if networks is empty.
        trackEvent(
            PaymentMethodSelectedEvent(type.networks.first().name)
        )

        updatePaymentMethods(type)
    }

    fun updateCouponState(selectedPaymentMethod: PaymentMethod?) {
        val couponData = couponReceiver.currentCoupon()

        // Branch order matters. A selected method whose first network forbids coupons gets a
        // disabled row with no click action, even when a coupon is stored. A null selection skips
        // that branch.
        couponState.value = when {
            selectedPaymentMethod != null && !selectedPaymentMethod.networks.first().isCouponAllowed -> {
                CouponState(
                    ListRowData(
                        title = res.getString(PaymentStrings.payment_methods_coupon_empty_title),
                        description = res.getString(
                            PaymentStrings.payment_methods_coupon_subtitle_disabled,
                            selectedPaymentMethod.displayName(res),
                        ),
                        textStyle = ListRowView.Style.REGULAR,
                        isEnabled = false,
                        leadingIcon = RowActions(trailingIcon = DesignDrawables.ic_caret_right_24dp),
                        iconEnd = RowIcon(DesignDrawables.ic_promo_code_24dp),
                    )
                )
            }
            // When a coupon is stored, the row shows its amount formatted by format(2, 2), and the
            // trailing close icon removes the coupon.
            couponData != null -> {
                CouponState(
                    ListRowData(
                        title = res.getString(PaymentStrings.payment_methods_coupon_empty_title),
                        description = res.getString(
                            PaymentStrings.payment_methods_coupon_title,
                            couponData.amount.format(2, 2),
                        ),
                        onTrailingIconClick = RemoveCouponClick(this),
                        textStyle = ListRowView.Style.SUCCESS,
                        leadingIcon = RowActions(trailingIcon = DesignDrawables.ic_close_24dp),
                        iconEnd = RowIcon(DesignDrawables.ic_promo_code_24dp),
                    )
                )
            }
            else -> {
                // When no coupon is stored, the description is left blank and the trailing click
                // opens coupon entry.
                CouponState(
                    ListRowData(
                        title = res.getString(PaymentStrings.payment_methods_coupon_empty_title),
                        description = "",
                        onTrailingIconClick = AddCouponClick(this),
                        textStyle = ListRowView.Style.REGULAR,
                        leadingIcon = RowActions(trailingIcon = DesignDrawables.ic_caret_right_24dp),
                        iconEnd = RowIcon(DesignDrawables.ic_promo_code_24dp),
                    )
                )
            }
        }
    }

    /**
     * A null argument falls back to the first fetched method. Methods are matched by comparing
     * whole networks lists, so every fetched method with an equal list is marked selected.
     */
    fun updatePaymentMethods(selectedPaymentMethod: PaymentMethod?) {
        val selectedPaymentMethodResult = selectedPaymentMethod
            ?: paymentMethodsFetched.first()

        val state = PaymentMethodsState.Loaded(
            paymentMethodsFetched.mapNotNull { paymentMethod ->
                val isSelected = selectedPaymentMethodResult.networks == paymentMethod.networks
                // Checks run in order: credit card, then Oney, then alternative. A method matching
                // none of them is dropped by mapNotNull.
                when {
                    // Networks are made distinct before each brand icon is looked up, so a
                    // repeated network adds no extra icon span.
                    paymentMethod.isCreditCard() -> PaymentMethodItem(
                        isSelected,
                        res.getString(PaymentStrings.payment_methods_modale_credit_card_title),
                        itemDescription(paymentMethod),
                        // Icons of the supported card networks
                        IconSpans.append(
                            StringBuilder(),
                            res,
                            paymentMethod.networks.distinct().map { BrandIcons.iconFor(it.brand) },
                        ),
                        paymentMethod.isEnabled(),
                        DesignDrawables.ic_credit_card_48dp,
                        SelectCreditCardClick(this, paymentMethod),
                    )
                    paymentMethod.isOney() -> PaymentMethodItem(
                        isSelected,
                        paymentMethod.itemTitle(res),
                        itemDescription(paymentMethod),
                        paymentMethod.isEnabled(),
                        DesignDrawables.ic_payment_method_oney,
                        SelectOneyClick(this, paymentMethod),
                    )
                    paymentMethod.isAlternative() -> PaymentMethodItem(
                        isSelected,
                        paymentMethod.itemTitle(res),
                        itemDescription(paymentMethod),
                        paymentMethod.isEnabled(),
                        BrandIcons.iconFor(paymentMethod.brand()),
                        SelectMethodClick(this, paymentMethod),
                    )
                    else -> null
                }
            }.toList(),
        )
        // This can be false even though a method was resolved. For example, with fetched [card,
        // X], where X matches no kind, selecting X drops X from the list, so no item is selected,
        // yet title and selectedPaymentMethod still take X.
        hasSelection.value = state.items.any { it.isSelected }

        // The title, the selected method and the selection flag are all set before the list state
        // is published. This means observers of paymentMethodsState already see them.
        title.value = selectionTitle(selectedPaymentMethodResult)

        // The explicit receiver is needed because the function parameter shadows the property of
        // the same name.
        this@PaymentMethodsViewModelImpl.selectedPaymentMethod = selectedPaymentMethodResult

        paymentMethodsState.value = state

        // The coupon row is recomputed last, using the resolved method, so a coupon-disallowing
        // selection disables it right away.
        updateCouponState(selectedPaymentMethodResult)
    }
}

/*
 * Runs one screen action on a view model or activity, chosen by a clause number fixed at
 * construction, as a no-argument callable. It extends FunctionReferenceImpl, so it also carries
 * the description of a bound method reference: receiver, owner class, name and JVM signature.
 * Invoke ignores that description and dispatches only on the clause. Most clauses either call a
 * method directly or launch a suspend method in the receiver's viewModelScope; the buyback recap
 * clauses first record a tap event and then navigate. Any clause not listed, including 2 and 20 to
 * 27, falls into the last branch, which expects a ReviewCollectionViewModel.
 */
package app.ui.callbacks

import androidx.lifecycle.viewModelScope
import analytics.events2.TapEvent
import app.analytics.events3.AddressOrigin
import app.analytics.events3.TapEventParams
import app.analytics.trackEvent
import app.analytics8.AnalyticsProperty
import app.base5.SettingsViewModel
import app.bundle.banner.BundleBannerViewModel
import app.bundle.banner._bundleProductsReceived
import app.buyback.address.BuybackAddressViewModel
import app.buyback.counteroffer.CounterOfferViewModel
import buyback.funnel.destinations.BankingInfoDestination
import buyback.funnel.destinations.ShippingModeDestination
import buyback.funnel.destinations.UserInfoDestination
import app.buyback.recap.BuybackRecapViewModel
import buyback.shake.StatefulViewModel
import base.ShipItemStepViewModel
import buyback.shipping.preferences.ShippingPreferencesViewModel
import app.cart.state.ExcludedAccessoriesViewModel
import app.checkout.receipt.CheckoutResultViewModel
import app.common.ViewModelExceptionHandler
import app.coroutines.AppCoroutineContext
import app.diagnostic.timeout.DiagnosticTimeoutViewModel
import app.messages2.ChatAdapter
import app.navigation5.ButtonVariation
import app.payment.bank.BankingViewModel
import privacy.settings.PrivacySettingsScreen
import app.review9.ReviewCollectionViewModel
import app.serialization.navigate
import app.ui.activity.dispatchBackPress
import com.jalnerio.features.ecommerce.product.accessories.AccessoriesActivity
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Clauses 0, 1, 3-19, 28 and the last branch of the R8-merged function-reference group
 * ScreenActionCallback, moved out of it with their bodies unchanged: view-model actions of screens
 * that no file constructs the group with (only clauses 20-27, from the shake screen, and 2 have
 * construction evidence; nothing calls the DiagnosticTimeoutViewModel constructor). Kept out of
 * the build.
 */
class LostScreenActionCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val clause: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    /**
     * Builds the reference description for a DiagnosticTimeoutViewModel with arity 0, matching the
     * ()V signatures. Clauses 15, 16 and 17 name the secondary, retry and exit handlers, and every
     * other clause is described as onPrimaryBtnClicked. Invoke uses only the stored clause, so the
     * described name matches the method actually run only for clauses 14 to 17.
     */
    constructor(viewModel: DiagnosticTimeoutViewModel, clause: Int) : this(
        0,
        viewModel,
        DiagnosticTimeoutViewModel::class.java,
        when (clause) {
            15 -> "onSecondaryBtnClicked"
            16 -> "onRetryClicked"
            17 -> "onExitClicked"
            else -> "onPrimaryBtnClicked"
        },
        when (clause) {
            15 -> "onSecondaryBtnClicked()V"
            16 -> "onRetryClicked()V"
            17 -> "onExitClicked()V"
            else -> "onPrimaryBtnClicked()V"
        },
        0,
        clause
    )

    /**
     * The receiver given to FunctionReferenceImpl is read back through its receiver property and
     * cast per clause. A receiver of the wrong type throws ClassCastException.
     */
    override fun invoke() {
        when (clause) {
            0 -> {
                val base = receiver as CheckoutResultViewModel
                // Sends the navigation event through the view model's navigation events before
                // updating its loading state.
                navigate(base, base.navigationEvents, ButtonVariation)
                base.updateScreenLoading()
            }

            1 -> {
                val base = receiver as AccessoriesActivity
                dispatchBackPress(base)
            }

            3 -> {
                val base = receiver as ShippingPreferencesViewModel
                // Nothing happens when no shipping mode is selected. Otherwise the selected value
                // is read now, before the coroutine starts, and passed to shippingModeSelected.
                base.selectedShippingMode.value?.let {
                    base.viewModelScope.launch { base.shippingModeSelected(it) }
                }
            }

            4 -> {
                val base = receiver as ShipItemStepViewModel
                // Launched in viewModelScope, so the confirmation coroutine is cancelled if the
                // view model is cleared.
                base.viewModelScope.launch { base.onConfirmItem() }
            }

            5 -> (receiver as ExcludedAccessoriesViewModel).confirmSelect()

            6 -> {
                val base = receiver as BuybackRecapViewModel
                base.viewModelScope.launch { base.onSwapInsightsOpen() }
            }

            // navigate to [UserInfoDestination] when pressing edit civility info
            7 -> {
                val base = receiver as BuybackRecapViewModel
                // Tracks the tap, tagged with the edit-civility-info origin value, before sending
                // the navigation event.
                trackEvent(
                    base,
                    TapEvent(
                        listOf(AnalyticsProperty(TapEventParams.TAP_NAME, AddressOrigin.BUYBACK_EDIT_CIVILITY_INFO.value)),
                        0
                    )
                )
                navigate(base, base.navigationEvents, UserInfoDestination(base.navParams))
            }

            8 -> {
                val base = receiver as BuybackRecapViewModel
                trackEvent(
                    base,
                    TapEvent(
                        listOf(AnalyticsProperty(TapEventParams.TAP_NAME, AddressOrigin.BUYBACK_EDIT_SHIPPING_PREFERENCES.value)),
                        0
                    )
                )
                // The shipping mode destination gets the full navigation params, whereas clause
                // 9's banking destination gets only their trackingSource.
                navigate(
                    base,
                    base.navigationEvents,
                    ShippingModeDestination(
                        params = base.navParams
                    )
                )
            }

            9 -> {
                val base = receiver as BuybackRecapViewModel
                trackEvent(
                    base,
                    TapEvent(
                        listOf(AnalyticsProperty(TapEventParams.TAP_NAME, AddressOrigin.EDIT_BANKING_INFOS.value)),
                        0
                    )
                )
                navigate(
                    base,
                    base.navigationEvents,
                    BankingInfoDestination(
                        params = base.navParams.trackingSource
                    )
                )
            }

            10 -> {
                val base = receiver as BuybackRecapViewModel
                val amount = base.quote.amount
                // whole amount in the currency of the default locale
                val currencyFormat = NumberFormat.getCurrencyInstance()
                // Currency.getInstance(Locale) throws IllegalArgumentException when the default
                // locale has no supported country. This clause therefore needs a default locale
                // with a region.
                val currencyCode = Currency.getInstance(Locale.getDefault()).currencyCode
                currencyFormat.currency = Currency.getInstance(currencyCode)
                // With both fraction limits at zero the amount is rounded to a whole number under
                // NumberFormat's default HALF_EVEN rounding. For example, 149.6 prints as 150 and
                // 149.4 as 149.
                currencyFormat.maximumFractionDigits = 0
                currencyFormat.minimumFractionDigits = 0
                val formattedAmount = currencyFormat.format(amount)
                trackEvent(
                    base,
                    TapEvent(
                        listOf(AnalyticsProperty(TapEventParams.TAP_NAME, AddressOrigin.BUYBACK_CONFIRM.value)),
                        0
                    )
                )
                // Two independent coroutines are launched: onSwapConfirmed gets the formatted
                // amount, and submitSwap runs under ViewModelExceptionHandler. Neither waits for
                // the other, so their order of completion is not fixed.
                base.viewModelScope.launch { base.onSwapConfirmed(formattedAmount) }
                base.viewModelScope.launch(ViewModelExceptionHandler(base)) { base.submitSwap() }
            }

            11 -> (receiver as ChatAdapter).controller.pager.retry()

            12 -> {
                val base = receiver as BuybackAddressViewModel
                // As in clause 3, a null address means nothing is launched.
                base.addressFlow.value?.let {
                    base.viewModelScope.launch { base.onContinueClicked(it) }
                }
            }

            13 -> {
                val base = receiver as CounterOfferViewModel
                // Loading is switched on synchronously, before the redirect coroutine starts.
                base.setLoading(true)
                base.viewModelScope.launch { base.redirectToWebView() }
            }

            14 -> (receiver as DiagnosticTimeoutViewModel).onPrimaryBtnClicked()

            15 -> (receiver as DiagnosticTimeoutViewModel).onSecondaryBtnClicked()

            16 -> (receiver as DiagnosticTimeoutViewModel).onRetryClicked()

            17 -> (receiver as DiagnosticTimeoutViewModel).onExitClicked()

            18 -> {
                val base = receiver as SettingsViewModel
                base.viewModelScope.launch { base.loadScreenData() }
            }

            19 -> {
                val base = receiver as BankingViewModel
                // The form state is read before launching, so the value submitted is the one
                // current at click time, not when the coroutine starts.
                val value = base.formStateFlow.value
                base.viewModelScope.launch { base.onSubmitBankDetails(value) }
            }

            28 -> {
                val base = receiver as PrivacySettingsScreen
                // AppCoroutineContext is added to viewModelScope's context here, unlike the other
                // launches in this method.
                base.viewModelScope.launch(AppCoroutineContext) { base.loadPrivacySettings() }
            }

            else -> {
                val base = receiver as ReviewCollectionViewModel
                base.viewModelScope.launch { base.loadForm() }
            }
        }
    }
}


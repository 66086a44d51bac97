package app.pricefilter

import app.buyback.recap.BuybackRecapViewModel
import app.checkout.receipt.CheckoutResultViewModel
import app.checkout.viewmodel.ProductCustomizationViewModel
import app.customization.Loggers
import app.resources10.StringResourceIds
import app.result.ResultHandler
import app.logging.util.Logger
import app.screen.base.ErrorViewModel
import androidx.lifecycle.viewModelScope
import app.features.EldaTroFlag
import kotlinx.coroutines.launch
import settings2.AnalyticsViewModel
import com.bumptech.glide.c_2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The kinds of the R8-merged exception handler ErrorHandler that no file creates (moved out of it,
 * bodies unchanged): 3 (checkout result), 4 (app.screen.base.ErrorViewModel, an orphan second copy
 * of NavigationScreenViewModel that alone builds it), 6 (buyback recap), 8 (product customization)
 * and 11 (ResultHandler), with their constructors. No file builds ErrorHandler with these view
 * models, so this file is kept out of the build. Kind 16 here is the other version's body of the
 * market switch's handler (this version's, for settings2.AnalyticsViewModel, is in ErrorHandler).
 */
class LostErrorHandler private constructor(private val kind: Int, private val target: Any) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    constructor(viewModel: CheckoutResultViewModel) : this(3, viewModel)

    internal constructor(viewModel: ErrorViewModel) : this(4, viewModel)

    constructor(viewModel: BuybackRecapViewModel) : this(6, viewModel)

    constructor(viewModel: ProductCustomizationViewModel) : this(8, viewModel)

    constructor(handler: ResultHandler) : this(11, handler)

    internal constructor(viewModel: AnalyticsViewModel) : this(16, viewModel)

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (kind) {
            // This branch neither logs the exception nor uses it; every failure shows the missing
            // mail app dialog.
            3 -> {
                val vm = target as CheckoutResultViewModel
                vm.showDialog(
                    vm._spinnerState,
                    vm.resources.getString(StringResourceIds.error_no_mail_app_detected),
                    needShow = true
                )
            }
            4 -> {
                Logger.error(exception)
                val vm = target as ErrorViewModel
                // showToast(title, message) is c_2.k0(this, title, message) in the twin bases
                // (app.buyback.offer.BaseViewModel); ErrorViewModel's base has no such member.
                c_2.k0(vm, vm.res.getString(StringResourceIds.error_message_default), "")
            }
            6 -> {
                val vm = target as BuybackRecapViewModel
                c_2.k0(vm, vm.resources.getString(StringResourceIds.error_message_default), "")
                // Without this reset the recap screen would keep showing its loading state after
                // the failure.
                vm._isLoading.value = false
            }
            8 -> {
                val vm = target as ProductCustomizationViewModel
                vm.putTrackingPair(vm.resources.getString(StringResourceIds.error_message_default), "")
                Loggers.warn("", exception) { }
            }
            // The cast is the whole branch: the exception is neither logged nor shown, so a
            // ResultHandler failure passes silently.
            11 -> {
                target as ResultHandler
            }
            // Other version's body: its AnalyticsViewModel had reportExceptionUseCase and resetState.
            16 -> {
                EldaTroFlag.MARKET_SWITCH.error("", exception)
                val vm = target as AnalyticsViewModel
                // Reporting suspends, so it runs in a new coroutine on the view model scope rather
                // than inside this handler.
                vm.viewModelScope.launch {
                    vm.reportExceptionUseCase.reportException(vm.resetState.value)
                }
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}

package app.pricefilter

import addresslog.AddressLogger
import app.address5.AddressFormViewModel
import rx.MultiTypeFactory
import app.buyback.model.ErrorState
import app.buyback.offer.OfferViewModel
import app.ui.actions2.AlriLinViewModel
import app.media3.VelveRixDialogCompanion
import app.core.base.FilterViewModel
import app.filters.ui.FiltersViewModel
import app.home5.HomeViewModel
import app.home5.NetworkError
import app.home5.LoadingState
import app.logging.util.Logger
import app.payment.flow2.OrderDetailsViewModel
import app.orders.MyOrdersCareScreen
import personalinfo.PersonalInfoViewModel
import app.resources10.StringResourceIds
import app.searchcategory.SearchCategoryViewModel
import app.features.EldaTroFlag
import settings2.AnalyticsViewModel
import app.util.ext.setLiveDataValue
import authpassword.UpdatePasswordViewModel
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.bumptech.glide.c_2
import event.SingleUseEvent
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update

/**
 * Coroutine exception handler shared by several screens; [kind] selects how the owning
 * [target] recovers from the failure.
 */
class ErrorHandler private constructor(private val kind: Int, private val target: Any) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    constructor(viewModel: PriceRangeViewModel) : this(0, viewModel)

    internal constructor(viewModel: SearchCategoryViewModel) : this(1, viewModel)

    constructor(viewModel: FilterViewModel) : this(2, viewModel)

    constructor(viewModel: UpdatePasswordViewModel) : this(5, viewModel)

    constructor(viewModel: AddressFormViewModel) : this(7, viewModel)

    constructor(viewModel: AlriLinViewModel) : this(9, viewModel)

    constructor(viewModel: HomeViewModel) : this(10, viewModel)

    /**
     * Kind 11 belongs to the ResultHandler constructor (kept out with kinds 3, 6 and 8, which no
     * file creates, in LostErrorHandler.kt), so this numbering skips it.
     */
    constructor(viewModel: FiltersViewModel) : this(12, viewModel)

    constructor(viewModel: PersonalInfoViewModel) : this(13, viewModel)

    constructor(viewModel: OfferViewModel) : this(14, viewModel)

    constructor(viewModel: OrderDetailsViewModel) : this(15, viewModel)

    internal constructor(viewModel: AnalyticsViewModel) : this(16, viewModel)

    /**
     * The branch runs on the kind fixed by the constructor, so target is always the view model
     * type cast in that branch; a mismatch would throw ClassCastException inside the handler.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (kind) {
            0 -> {
                Logger.error(exception)
                val vm = target as PriceRangeViewModel
                val errorRawMessage = vm.res.getString(StringResourceIds.error_message_default)
                c_2.k0(vm, errorRawMessage, "")
            }
            1 -> {
                Logger.error(exception)
                val vm = target as SearchCategoryViewModel
                val errorRawMessage = vm.res.getString(StringResourceIds.error_message_default)
                c_2.n0(vm, MultiTypeFactory.createErrorBanner(errorRawMessage))
            }
            2 -> {
                Logger.error(exception)
                // _results: the view model's results LiveData, resultsState.
                (target as FilterViewModel).resultsState.value = SingleUseEvent(Unit)
            }
            5 -> {
                Logger.error(exception)
                val vm = target as UpdatePasswordViewModel
                vm.showMessage(vm.resources.getString(StringResourceIds.error_message_request_invalid_form), "")
                // Clears the button spinner so the form can be submitted again after the message
                // is shown.
                vm.state.update { it.copy(button = it.button.copy(loading = false)) }
            }
            7 -> {
                AddressLogger.e("An exception happened on the address form", exception)
                val vm = target as AddressFormViewModel
                c_2.n0(
                    vm,
                    MultiTypeFactory.createErrorBanner(
                        vm.res.getString(StringResourceIds.error_message_default)
                    )
                )
                // Loading is switched off after the banner so the form is usable again.
                vm.isLoading.value = false
            }
            9 -> {
                Logger.error(exception)
                val vm = target as AlriLinViewModel
                vm.setLiveDataValue(
                    vm,
                    ErrorState(
                        VelveRixDialogCompanion.networkUnavailableState(vm.res, vm::getOffer)
                    )
                )
            }
            10 -> {
                Logger.error(exception)
                val vm = target as HomeViewModel
                // The loading flag is cleared before the network error is posted, so observers never
                // see both active at once (ScanConfig(flag = false): the home's LoadingState(false),
                // which its load leaves to this handler on failure).
                vm.setLiveDataValue(vm, LoadingState(false))
                vm.setLiveDataValue(
                    vm,
                    NetworkError(
                        VelveRixDialogCompanion.networkUnavailableState(vm.resources) {
                            vm.loadEstimate()
                        }
                    )
                )
            }
            12 -> {
                Logger.error(exception)
                (target as FiltersViewModel).resetFilters()
            }
            13 -> {
                Logger.error(exception)
                val vm = target as PersonalInfoViewModel
                c_2.n0(
                    vm,
                    MultiTypeFactory.createErrorBanner(
                        vm.res.getString(StringResourceIds.error_message_default)
                    )
                )
            }
            14 -> {
                Logger.error(exception)
                val vm = target as OfferViewModel
                vm.showToast(vm.res.getString(StringResourceIds.error_message_default), "")
            }
            15 -> {
                MyOrdersCareScreen.INSTANCE.warn("Something went wrong:", exception)
                val vm = target as OrderDetailsViewModel
                vm.showToast(vm.res.getString(StringResourceIds.error_message_default), "")
            }
            16 -> {
                EldaTroFlag.MARKET_SWITCH.error("", exception)
                target as AnalyticsViewModel
                // Guess: this version's AnalyticsViewModel has no exception-reporting use case, so the
                // market switch failure is only logged (the other version's report is in LostErrorHandler).
            }
            // Kinds 3, 4, 6, 8 and 11 (no file creates them, or only an orphan does) are in the
            // kept-out LostErrorHandler.kt, with the other version's body of kind 16.
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}

package app.pricefilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.facet.FilterFacet
import app.facet.FilterFacetSelected
import app.filters.ui.FilterStateModel
import app.dialog.StoreOwner
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource
import com.bumptech.glide.c_2
import com.jalnerio.foundation.analytics.AnalyticsRouter
import event.SingleUseEvent

/**
 * Base of the price filter's view model (PriceRangeViewModel), which the price screen
 * (FilterEditPriceFragment) and its listeners hold it as. Written from its subclass: the members
 * are abstract, as PriceRangeViewModel's overrides show them.
 * Guess: some of these may belong to the lost AddressSearchContract that the subclass also
 * implements; no file shows which. app/di19/ModuleConfigurator.kt's Koin factory builds a plain
 * BaseViewModel(), which an abstract class cannot satisfy; that file stays blocked on it.
 */
abstract class BaseViewModel : ViewModel(), ViewModelSource, StoreOwner {
    abstract val filter: FilterFacet

    abstract val alreadySelectedFilters: Set<FilterFacetSelected>

    abstract val analytics: AnalyticsRouter

    abstract val priceRangeState: MutableLiveData<Pair<String, String?>>

    abstract val events: MutableLiveData<SingleUseEvent<Unit>>

    abstract val messages: MutableLiveData<SingleUseEvent<String?>>

    abstract val isLoading: MutableLiveData<Boolean>

    // ViewModelSource (the fragment's bindProgress): the loading state is the subclass's; errors are
    // shown as messages (ErrorHandler kind 0), so the error state is new, empty live data, as the
    // other screens' bases give it.
    abstract override fun getLoadingState(): MutableLiveData<Boolean>

    override fun getErrorState(): MutableLiveData<Any?> = MutableLiveData()

    /** Messages are shown with the view models' shared toast default. */
    override fun setCallback(bmToastData: BmToastData) {
        c_2.n0(this, bmToastData)
    }

    abstract val resetState: MutableLiveData<Unit>

    abstract val derivedState: MutableLiveData<FilterStateModel>

    abstract val priceRangeLabel: LiveData<String>

    /** The screen state the fragment observes (observeOwner): the price range to edit or an error. */
    abstract override fun getStore(): LiveData<FilterEditPriceState>

    /** The price chart's bars, null for no chart. */
    abstract val chartState: LiveData<PriceChartUiState?>

    abstract fun requestRange(minPrice: Int, maxPrice: Int)

    abstract fun applyState(state: FilterStateModel)

    abstract fun updateRange(newMinPrice: Int, newMaxPrice: Int)

    abstract fun onMaxPriceChanged(max: String, immediate: Boolean)

    abstract fun onMinPriceChanged(min: String, immediate: Boolean)
}

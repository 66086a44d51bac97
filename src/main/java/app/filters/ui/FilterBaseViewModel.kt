package app.filters.ui

import app.facet.FilterFacetSelected as FilterItem
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import app.callbacks.PresenterCallbacks
import app.dialog.StoreOwner
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import app.callbacks.StateHolderSource
import tracking.EventSink
import analytics.tracking.EventSink as AttachStateListener // the lost AttachStateListener: the screen's analytics (its view event and tracked events)
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Shared base for filter screens: it turns presenter and analytics callbacks into LiveDataUtils
 * and AnalyticsUtils calls.
 */
abstract class FilterBaseViewModel : ViewModel(), PresenterCallbacks, StoreOwner, EventSink,
    AttachStateListener {
    abstract fun setSelectedFilters(value: Set<FilterItem>)
    abstract fun getFilterUiStateLiveData(): MutableLiveData<FilterButtonUiState?>
    abstract fun getFilterMetadataLiveData(): MutableLiveData<FilterMetadataUiState?>
    abstract fun getSelectedFilters(): Set<FilterItem>
    abstract fun setFilterList(value: List<FilterItem>)
    abstract fun getSearchText(): String?
    abstract fun resetFilters()
    abstract fun clearSearch()
    abstract fun getFilterInfo(): FilterInfo
    abstract fun setLoading(value: Boolean)
    // The filter state FilterListFragment observes and passes to its list's handleIntent.
    abstract fun getFilterState(): LiveData<FilterStateModel>
    // The filter.navigation requests the sheet (FilterActivity) observes.
    abstract fun getNavigationEvents(): LiveData<*>
    /**
     * Events run in the scope that LiveDataUtils ties to this view model, so they end with it.
     */
    override fun getEventBus(): CoroutineScope
        = LiveDataUtils.scopeOf(this)


    override fun launchTask(
        liveData: MutableLiveData<*>,
        handler: EventHandler,
        context: CoroutineContext
    ) {
        LiveDataUtils.observe(liveData,handler,context)

    }

    override fun restoreInstance(
        liveData: MutableLiveData<*>,
        savedInstanceState: Parcelable?
    ) {
        LiveDataUtils.setValue(liveData,savedInstanceState)
    }

    /**
     * Saving posts the value instead of setting it, so it may be called off the main thread and is
     * applied later.
     */
    override fun saveInstance(
        liveData: MutableLiveData<*>,
        savedInstanceState: Parcelable?
    ) {
        LiveDataUtils.postValue(liveData,savedInstanceState)
    }

    override fun getValidator() = { form: FormState -> form.isValid }

    /**
     * No state holder is provided, so callers must handle null.
     */
    override fun getStateHolder(): StateHolderSource? {
        return null
    }

    // sendEvent: the analytics sink's sendScreenEvent(event); the decompiled call was its default.
    override fun sendScreenEvent(event: AnalyticsEvent) {
        super.sendScreenEvent(event)

    }

    // AnalyticsUtils.onResume(owner, sink) stands as onOwnerStart (the screen's view event).
    override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    /**
     * The filter sheet was swiped away (FilterActivity's BottomSheetStateCallback): the current
     * selection is applied, tracked with the DISMISSED prompt response. Like sendScreenEvent, it
     * casts to FiltersViewModel.
     */
    // Guess: no file shows it; whether a price filter is applied (PriceFilterStateObserver kind 5)
    // enables the sheet's filter button, the other fields of its state kept.
    fun setPriceFilterApplied(applied: Boolean) {
        val buttonState = getFilterUiStateLiveData()
        buttonState.value = buttonState.value?.copy(isEnabled = applied) ?: FilterButtonUiState(isEnabled = applied)
    }

    fun onBottomSheetHidden() {
        val viewModel = this as FiltersViewModel
        viewModelScope.launch { ApplyFilterContinuation(viewModel, true, getSelectedFilters().toList()) }
    }

    /**
     * The cast throws ClassCastException for any subclass that is not FiltersViewModel; when
     * pageState is null, no event is sent.
     */
    // sendScreenEvent(): the analytics sink's handleLifecycleEvent, which onResume runs.
    final override fun handleLifecycleEvent() {
        (this as FiltersViewModel).pageState?.let {
            sendScreenEvent(it)
        }

    }
}

/*
 * Drives a filter screen: on creation it shows a loading state, resolves the filters available for
 * the listing and search query, and then requests a result estimate for the current selection.
 * Each estimate runs through refreshResultEstimation inside the shared serialRunner and stores a
 * retry closure in pendingAction. A successful estimate replaces selectedFilters, records the
 * count and builds a state whose reset callback applies the filters. A failed estimate restores
 * lastState, while exceptions thrown in the load or estimate coroutines reach ErrorHandler and end
 * in the network-unavailable error state.
 */
package com.jalnerio.features.ecommerce.filter.base.model

import com.jalnerio.foundation.analytics.AnalyticsRouter as Analytics
import analytics.TrackingPage
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalnerio.design.system.widget.ContentBlock
import coroutines.SerialRunner
import domain.EstimateResultsUseCase
import filters.Filter
import filters.replaceFilters
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import event.SingleUseEvent as Event
import logging.LogTag
import logging.Logger
import navigation.NavigationCommand
import route.FilterRoute
import tracking.FilterClick
import tracking.FilterPage
import ui.EstimationState
import ui.FilterConfig
import ui.FilterState
import usecases.FilterUseCases
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * FilterUseCases members this class does not declare are forwarded to the injected useCases by
 * Kotlin delegation.
 */
class FilterViewModelImpl(
    private val res: Resources,
    private val param: FilterRoute.Params,
    private val useCases: FilterUseCases,
    private val analytics: Analytics
) : FilterViewModel(), FilterUseCases by useCases {

    private val events = MutableLiveData<Event<NavigationCommand>>()
    private val estimation = MutableLiveData<EstimationState>()
    private val filterState = MutableLiveData<FilterState>()
    private val actions = MutableLiveData<FilterAction>()
    private val commands = MutableLiveData<AnalyticsRouter>()
    private val serialRunner = SerialRunner<Unit>()

    // Repeats the last result estimation request
    var pendingAction: () -> Unit = {}
    /**
     * Shared by the init load and every estimate, so an exception in either ends in the error
     * state from clearFilters.
     */
    private val exceptionHandler = ErrorHandler()
    private val sortState = FilterPage.FILTERS
    /**
     * Insertion-ordered selection that changes only when an estimate succeeds; getSelectedFilters
     * returns this same instance.
     */
    private val selectedFilters = LinkedHashSet<Filter>()
    /**
     * Its filters are passed to the initial resolveFilters call and then replaced by the resolved
     * list; resultCount holds the count from the last successful estimate.
     */
    private val filterSnapshot = FilterConfig()

    /**
     * Stays null until the first successful estimate, so a failure before then passes null.
     */
    private var lastState: FilterState? = null

    init {
        // Emitted before the launch so the loading state covers the time resolveFilters runs.
        emitState(AnalyticsRouter.Loading)
        viewModelScope.launch(exceptionHandler) {
            val resolvedFilters = useCases.resolveFilters(
                param.listingId,
                param.searchQuery,
                filterSnapshot.filters
            )
            setAvailableFilters(resolvedFilters)
        }
    }

    private inner class ErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.error(LogTag.FILTER, exception)
            // The selection is left as it is; this shows the error state with a retry action.
            clearFilters()
        }
    }

    override fun getAnalyticsProvider(): Analytics = analytics

    override fun getEstimation(): LiveData<EstimationState> = estimation

    override fun getResults(): MutableLiveData<FilterState> = filterState

    override fun getFilterConfig(): FilterConfig = filterSnapshot

    override fun getSelectedFilters(): LinkedHashSet<Filter> = selectedFilters

    override fun getSearchQuery(): String? = param.searchQuery

    override fun getApplyButtonState(): MutableLiveData<FilterAction> = actions

    override fun clearFilters() {
        val error = ContentBlock.ContentBlockPresets.networkUnavailableState(
            resources = res,
            action = RetryAction(this)
        )
        emitState(AnalyticsRouter.Error(error))
    }

    override fun setSelectedValues(defaultFilters: Set<Filter>) {
        refreshResultEstimation(defaultFilters)
    }

    override fun applyFilters() {
        // The selection is copied before the coroutine starts, so later changes to selectedFilters
        // do not alter this request.
        val changedState = mutableListOf<Filter>().apply {
            addAll(selectedFilters)
        }.toMutableList()
        // Launched with a handler that only logs, so a failure here does not produce the error state.
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> Logger.error(LogTag.FILTER, e) }) {
            useCases.fetchFilters(
                param.listingId,
                param.searchQuery,
                changedState.toSet()
            )
        }
    }

    override fun setAvailableFilters(updatedFilters: List<Filter>) {
        filterSnapshot.filters = updatedFilters.map { it.copy() }
        // The current selection is copied and passed through replaceFilters with the new list;
        // selectedFilters itself changes only if the estimate succeeds.
        val results = selectedFilters.map { it.copy() }.toMutableList().apply {
            replaceFilters(updatedFilters)
        }
        refreshResultEstimation(results.toSet())
    }

    override fun setSearchEnabled(enabled: Boolean) {
        // If no state has been posted yet, the flag is applied to a default FilterState.
        val currentResult = filterState.value ?: FilterState()
        filterState.k(
            currentResult.copy(
                isSearchEnabled = enabled
            )
        )
    }

    /**
     * Called by setSelectedValues, setAvailableFilters and the pendingAction retry closure.
     */
    fun refreshResultEstimation(newResults: Set<Filter>) {
        viewModelScope.launch(exceptionHandler) {
            serialRunner.execute {
                // Set before the request, so a retry repeats this exact set even when the request
                // fails.
                pendingAction = { refreshResultEstimation(newResults) }
                filterState.k(FilterState(isLoading = true, isSearchEnabled = currentSearchEnabled()))
                val result = useCases.estimateResults(
                    param.listingId,
                    param.searchQuery,
                    newResults
                )

                when (result) {
                    is EstimateResultsUseCase.Result.Error -> {
                        filterState.k(lastState?.copy(isSearchEnabled = currentSearchEnabled()))
                        // Both branches fall through to the trailing Done, so observers receive
                        // Error and then Done.
                        actions.k(FilterAction.Error)
                    }

                    is EstimateResultsUseCase.Result.Success -> {
                        // Commits the new set as the selection, for example replacing {A, B} with
                        // {A, C}.
                        selectedFilters.clear()
                        selectedFilters.addAll(newResults)
                        filterSnapshot.resultCount = result.count
                        // onResetSelection tracks the APPLY click and then calls applyFilters.
                        filterState.k(
                            FilterState(
                                results = result.results,
                                isLoading = false,
                                onResetSelection = {
                                    trackClick(FilterClick.APPLY)
                                    applyFilters()
                                },
                                isApplyEnabled = true,
                                isSearchEnabled = currentSearchEnabled()
                            )
                        )
                        lastState = filterState.value
                    }
                }

                // An exception from estimateResults skips this and goes to exceptionHandler
                // instead.
                actions.k(FilterAction.Done)
                emitState(AnalyticsRouter.Content)
            }
        }
    }

    /**
     * Carries the search flag into each new FilterState built during estimation.
     */
    private fun currentSearchEnabled(): Boolean =
        (filterState.value ?: FilterState()).isSearchEnabled

    override fun getCommands(): LiveData<AnalyticsRouter> = commands

    override fun getEvents(): MutableLiveData<Event<NavigationCommand>> = events

    /**
     * Always returns FilterPage.FILTERS.
     */
    override fun getSortState(): TrackingPage = sortState
}

/*
 * Loads the available facets through the delegated FilterListUseCase on every resume and on each
 * Apply state, keeping the last result in availableFilters. A click on a facet looks it up there
 * by id and navigates through getUiState to the route for its type, so a load must have finished
 * first. The toolbar action emits the selection given at construction through dorveTiaState. A
 * failed load is logged and reported through eventSent, which errorEvent exposes.
 */
package com.jalnerio.features.ecommerce.filter.list.model

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalnerio.features.ecommerce.filter.base.model.FilterState
import command.NavigationCommand
import event.SingleUseEvent as Event
import facet.Facet
import facet.FacetModel
import facet.FacetValueModel
import facetargs.FacetArgs
import filterinfo.FilterInfo
import filterinfo.ToolbarModel
import filterlist.FilterListCallback
import filterlist.FilterListState
import filterroute.FilterRoute
import filterusecase.FilterListUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.ValueLiveData
import logging.ErrorLogger
import logging.LogLevel
import icons.R as IconsR
import translations.R as TranslationsR

class FilterListViewModelImpl(
    res: Resources,
    private val query: String,
    private val source: String?,
    private val filterInfo: FilterInfo,
    useCase: FilterListUseCase,
    private val filterSelectedByUser: Set<FacetValueModel>,
) : FilterListViewModel(),
    FilterListCallback,
    FilterListUseCase by useCase {

    /**
     * Attached only to the launch in loadFilters, so only load failures are logged at ERROR level
     * and handed to eventSent as a single-use Unit event.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        ErrorLogger.log(LogLevel.ERROR, exception)
        eventSent.k(Event(Unit))
    }

    /**
     * Overwritten by every completed load; reading it before the first load finishes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var availableFilters: List<FacetModel>

    private val pageState = MutableLiveData<FilterListState>()
    private val navigationEvent = MutableLiveData<Boolean>()
    private val pendingState = MutableLiveData<Any>()
    private val getUiState = MutableLiveData<Event<NavigationCommand>>()
    private val eventSent = MutableLiveData<Event<Unit>>()
    private val dorveTiaState = MutableLiveData<Event<Set<FacetValueModel>>>()

    /**
     * The toolbar is built once from resources; its action sends the user's selection back through
     * dorveTiaState.
     */
    private val addToCartEvents = ValueLiveData(
        ToolbarModel(
            subtitle = res.getString(TranslationsR.string.shop_search_filter_title),
            buttonTitle = res.getString(TranslationsR.string.shop_search_filter_action),
            iconRes = IconsR.drawable.ic_close_24dp,
            action = {
                onToolbarActionClicked()
            }
        ),
        false
    )

    /**
     * Only FilterState.Apply reloads; every other state is ignored.
     */
    override fun onAction(state: FilterState) {
        if (state is FilterState.Apply) {
            loadFilters()
        }
    }

    override fun navigationCommands() = getUiState

    override fun state() = pageState

    override fun navigationEvent() = navigationEvent

    override fun toolbar() = addToCartEvents

    override fun errorEvent() = eventSent

    override fun onUserClicksOnFilterItem(facetId: String) {
        viewModelScope.launch {
            // An unknown id yields null, so the when below reaches its else branch and throws
            // UnsupportedOperationException.
            val filter = availableFilters.firstOrNull { it.facet.id == facetId }

            // Each facet type opens its own screen; range facets open only when they carry a value.
            when (filter?.facet?.type) {
                Facet.Type.SINGLE_CHOICE -> FilterRoute.SingleChoice(filter!!)
                Facet.Type.MULTI_CHOICE -> FilterRoute.MultiChoice(filter!!)
                Facet.Type.RANGE_CHOICE -> {
                    // For example, a range facet whose value is null gives a null route, and the
                    // let below skips navigation.
                    if (filter!!.value != null) FilterRoute.Range(FacetArgs(query, filter)) else null
                }
                else -> throw UnsupportedOperationException()
            }?.let {
                navigate(getUiState, it)
            }
        }
    }

    override fun dorveTiaState() = dorveTiaState

    /**
     * Runs on every resume, so returning to this screen fetches the facets again.
     */
    override fun onResume(owner: LifecycleOwner) {
        loadFilters()
    }

    /**
     * Emits the set passed to the constructor, unaffected by any reload.
     */
    private fun onToolbarActionClicked() {
        viewModelScope.launch {
            dorveTiaState.k(Event(filterSelectedByUser))
        }
    }

    /**
     * Returns the Job so a caller can wait for or cancel the load; errors go to exceptionHandler
     * rather than to the caller.
     */
    fun loadFilters(): Job = viewModelScope.launch(exceptionHandler) {
        availableFilters = getAvailableFilters(query, source, filterSelectedByUser)
    }
}

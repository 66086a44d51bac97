package app.sync.repository;

import kotlin.coroutines.Continuation;

import app.search8.SearchParams;
import app.facet.FilterFacetSelected;
import app.shop.search.SearchViewModel;

import kotlinx.coroutines.flow.Flow;

import java.util.List;
import java.util.Set;

/**
 * Filter and search operations shared with the sync repository; the suspending ones take the
 * caller's continuation last.
 */
public interface SyncCallbacks {
    void clearFilters();

    Flow getState();

    boolean hasSelectedFilters();

    Object loadCurrency(SearchViewModel searchViewModel, Continuation<Object> continuation);

    Object refreshSearchResults(SearchParams searchParams, Continuation<Object> continuation);

    Set selectedFilterSet();

    void setFilters(List<FilterFacetSelected> list);
}

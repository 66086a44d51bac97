package app.sync.repository;

import kotlin.coroutines.Continuation;

import app.search8.SearchParams;
import app.sync.source.SyncSource;

import flow.Flow2;

import java.util.List;
import java.util.Set;

/**
 * Filter and search operations shared with the sync repository; the suspending ones take the
 * caller's continuation last.
 */
public interface SyncCallbacks {
    void clearFilters();

    Flow2 getState();

    boolean hasSelectedFilters();

    Object loadCurrency(SyncSource syncSource, Continuation<Object> continuation);

    Object refreshSearchResults(SearchParams searchParams, Continuation<Object> continuation);

    Set selectedFilterSet();

    void setFilters(List list);
}

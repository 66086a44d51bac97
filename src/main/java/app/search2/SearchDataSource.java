package app.search2;

import app.core.base.FilterViewModel;
import app.facet.FilterFacet;
import app.filters.ui.FilterInfo;
import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Set;

/**
 * Suspend-style loading methods for search; each takes its continuation last and returns a result
 * or a suspension marker.
 */
public interface SearchDataSource {
    Object loadFilters(String query, FilterInfo filterInfo, List filters, Set selected, FilterViewModel filterViewModel, Continuation<? super List<Object>> continuation);

    Object fetchFilters(String query, String category, Set selected, Continuation<? super List<FilterFacet>> continuation);

    Object fetchCityFilters(String query, String category, Set selected, Continuation<? super List<Object>> continuation);

    Object searchProducts(String query, Set selected, List filters, String category, Continuation<? super Boolean> continuation);
}

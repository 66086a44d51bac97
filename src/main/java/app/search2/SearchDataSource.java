package app.search2;

import app.core.base.FilterViewModel;
import app.core.base.LoadFiltersContinuation;
import app.core.base.ReloadFiltersContinuation;
import app.core.base.UpdateFilterState;
import app.filters.ui.FilterInfo;

import java.util.List;
import java.util.Set;

/**
 * Suspend-style loading methods for search; each takes its continuation last and returns a result
 * or a suspension marker.
 */
public interface SearchDataSource {
    Object loadCatalog(String query, FilterInfo filterInfo, List filters, Set selected, FilterViewModel filterViewModel, LoadFiltersContinuation continuation);

    Object loadFilters(String query, String category, Set selected, LoadFiltersContinuation continuation);

    Object loadSuggestions(String query, String category, Set selected, ReloadFiltersContinuation continuation);

    Object searchProducts(String query, Set selected, List filters, String category, UpdateFilterState continuation);
}

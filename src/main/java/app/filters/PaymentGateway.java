package app.filters;

import java.util.List;
import java.util.Set;

import app.filters.ui.ApplyFilterContinuation;
import app.filters.ui.FilterContinuation;
import app.filters.ui.UpdateFiltersContinuation;

/**
 * Each query suspends through a dedicated continuation type, so callers must pass the matching
 * continuation class.
 */
public interface PaymentGateway {
    Object queryInvoices(String str, String str2, List list, ApplyFilterContinuation applyFilterContinuation);

    Object queryOrders(String str, String str2, Set set, UpdateFiltersContinuation updateFiltersContinuation);

    Object queryRefunds(String str, String str2, Set set, FilterContinuation filterContinuation);
}

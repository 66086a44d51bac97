/*
 * Implements PaymentGateway by handing each of its three query methods to one filter use case.
 * Each method passes its two strings through in order, casts the collection to FilterFacetSelected
 * elements and returns the use case's result as Any.
 */
package app.filters

import app.facet.FilterFacetSelected
import app.search.filter.CleanReturnedSelectedFiltersUseCase
import app.search.filter.RefreshResultEstimationUseCase
import app.search.filter.SetDefaultSelectionUseCase

/**
 * Silences warnings for the unchecked casts below; erased generics leave elements unchecked, so
 * callers must pass FilterFacetSelected items.
 */
@Suppress("UNCHECKED_CAST")
class FilterUseCasesImpl(
    private val refreshResultEstimationUseCase: RefreshResultEstimationUseCase,
    private val setDefaultSelectionUseCase: SetDefaultSelectionUseCase,
    private val cleanReturnedSelectedFiltersUseCase: CleanReturnedSelectedFiltersUseCase,
) : PaymentGateway {
    /**
     * Forwards to the result-count label loader.
     */
    override suspend fun queryOrders(
        order: String,
        paymentId: String,
        amount: Set<*>,
    ): Any =
        refreshResultEstimationUseCase.loadResultCountLabel(order, paymentId, amount as Set<FilterFacetSelected>)

    /**
     * Forwards to the selection merge.
     */
    override suspend fun queryRefunds(
        paymentId: String,
        merchantRefundId: String,
        amount: Set<*>,
    ): Any = setDefaultSelectionUseCase.mergeSelections(paymentId, merchantRefundId, amount as Set<FilterFacetSelected>)

    /**
     * Takes a List, not a Set, and returns the unmatched filters the use case finds.
     */
    override suspend fun queryInvoices(
        customerId: String,
        invoiceId: String,
        invoiceLines: List<*>,
    ): Any =
        cleanReturnedSelectedFiltersUseCase.findUnmatchedFilters(
            customerId,
            invoiceId,
            invoiceLines as List<FilterFacetSelected>,
        )
}

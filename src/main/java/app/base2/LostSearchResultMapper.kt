/*
 * Combines two values into one result, with id choosing the rule: a chat date separator between
 * neighbouring items, a buyback summary refreshed from a payment summary, a search error log
 * entry, or review sort and filter options. All rules cast both arguments to their expected types.
 */
package app.base2

import app.buyback2.BuybackSummaryState
import app.review5.MaxRate
import app.review5.MinRate
import app.review5.RateRange
import app.review5.ReviewFilter
import app.review5.ReviewsSort
import app.review5.ReviewsSortAndFiltersOptions
import billing.PaymentSummary
import chat.ChatItem
import chat.ChatMessage
import chat.DateSeparator
import dates.formatDate
import logging.warn
import app.shop.search.SearchViewModel

/**
 * Ids of the R8-merged suspend-transform group SearchResultMapper that no file constructs (chat date separators, buyback summary merge, search error log, review sort options). Moved out unchanged, kept out of the build.
 */
class LostSearchResultMapper private constructor(
    private val id: Int,
    private val searchViewModel: SearchViewModel?
) : suspend (Any?, Any?) -> Any? {

    /**
     * Leaves searchViewModel null, which only the logging rule reads.
     */
    constructor(id: Int) : this(id, null)

    /**
     * Fixes id 3, the only rule that uses the view model.
     */
    constructor(searchViewModel: SearchViewModel) : this(3, searchViewModel)

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (id) {
            // For a message followed by a non-message, secondDate is null, so the formatted dates
            // differ and the separator carries firstDate; a non-message first item always yields
            // null.
            1 -> {
                val firstItem = first as ChatItem?
                val secondItem = second as ChatItem?
                val firstDate = (firstItem as? ChatMessage)?.date
                val secondDate = (secondItem as? ChatMessage)?.date
                // A separator is needed when both items fall on different days.
                return if (firstDate?.let { formatDate(it, 3) } != secondDate?.let { formatDate(it, 3) }
                    && firstDate != null
                ) DateSeparator(firstDate) else null
            }
            2 -> {
                val state = first as BuybackSummaryState
                val summary = second as PaymentSummary
                // Keeps only the first name from state; the address and shipping ids come from
                // summary, and the flag is true whenever bankIds is non-null.
                return BuybackSummaryState(
                    state.userFirstName,
                    summary.customerAddressId,
                    summary.shippingModeId,
                    summary.bankIds != null
                )
            }
            3 -> {
                val throwable = second as Throwable
                (searchViewModel as SearchViewModel).logger.warn("Error during search: $throwable")
                // The rule returns Unit, so callers get no combined value.
                return Unit
            }
            else -> {
                val sort = first as ReviewsSort
                val range = second as RateRange?
                val filters: List<ReviewFilter> =
                    if (range == null) emptyList() else listOf(MaxRate(range.max), MinRate(range.min))
                // With a range, the filter list is MaxRate then MinRate; without one, it is empty.
                return ReviewsSortAndFiltersOptions(sort, filters)
            }
        }
    }
}

/*
 * A one-argument callback whose kind picks its job. Kind 0 takes a SearchState and puts the screen
 * back to idle when the term is blank and no deep link is active. Any other kind turns a list of
 * suggestion items into UI rows: headers, plain term rows, and product rows with a description.
 * Every header gets a SearchActionLambda of kind 2 as its tap handler.
 */
package app.shop.search

import searchmodel.IdleState
import searchmodel.SuggestionHeader
import searchmodel.SuggestionItem
import searchmodel.SuggestionProduct
import searchmodel.SuggestionTerm
import shop.R
import suggestionactions.SuggestionAction
import suggestionui.SuggestionUiHeader
import suggestionui.SuggestionUiRow

class SearchStateLambda(
    @JvmField val viewModel: SearchViewModel,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val filterState = p1 as SearchState

            // A deep link keeps the current state even when the term is blank. With an empty term
            // and no deep link, the screen emits IdleState.
            if (filterState.term.isBlank() && !viewModel.hasDeepLinkQuery) {
                viewModel.emitUiEvent(IdleState)
            }
            Unit
        }
        else -> {
            val productState = p1 as List<SuggestionItem>
            productState.map { result ->
                when (result) {
                    is SuggestionHeader -> {
                        // showClearAll picks both the history title and the action label. Without
                        // it, the header is the popular one and has no action.
                        val title = if (result.showClearAll) {
                            viewModel.res.getQuantityString(R.plurals.shop_search_history_header, result.itemCount)
                        } else {
                            viewModel.res.getString(R.string.shop_search_popular_header)
                        }

                        val action = if (result.showClearAll) {
                            viewModel.res.getString(R.string.shop_search_filter_action)
                        } else {
                            null
                        }

                        SuggestionUiHeader(title, action, SearchActionLambda(viewModel, 2))
                    }
                    is SuggestionTerm -> SuggestionUiRow(result.term, null, SuggestionAction(viewModel, 11, result))
                    is SuggestionProduct -> SuggestionUiRow(
                        result.product.term,
                        result.product.description,
                        SuggestionAction(viewModel, 12, result)
                    )
                }
            }
        }
    }
}

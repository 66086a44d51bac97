/*
 * Click handler for a category tile: it sends a suggestion-category analytics event for the tile's
 * block, then navigates to that category's search landing page.
 */
package app.home.modules

import app.promo2.SearchProductCategory2
import app.flow6.HomeViewModel
import app.events3.SuggestionCategoryEvent
import app.nav.SearchCategoryRoute
import params.Params

class CategoryClickAction(
    private val viewModel: HomeViewModel,
    private val productCategory: SearchProductCategory2,
    private val position: Int,
    private val blockIdentifier: String,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // The stored position is zero-based and is sent one-based, so block 0 is reported as 1;
        // the category name is lowercased first.
        viewModel.sendScreenEvent(
            SuggestionCategoryEvent(
                categoryName = productCategory.name.lowercase(),
                position = position + 1,
                blockIdentifier = blockIdentifier,
            )
        )
        viewModel.navigate(SearchCategoryRoute(Params(productCategory.landingId)))
    }
}

package ui.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.paging.compose.collectAsLazyPagingItems
import app.reviews.sort.ReviewsSortUi
import app.search.ui.FilterChipComposables
import app.session5.SessionScreens
import app.util3.AppUtils
import com.jalnerio.features.account.myprofile.ui.ProfileActivity
import com.jalnerio.features.ecommerce.reviews.listing.ui.ProductReviewsActivity
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsSortDialogFragment

/**
 * Picks the composable to show by caseIndex. target must be the type that case casts to, or
 * ClassCastException is thrown. Any index outside 0 to 6 expects ReviewsSortUi.
 */
class ScreenContentLambda(private val caseIndex: Int, private val target: Any) {
    @Composable
    operator fun invoke() {
        when (caseIndex) {
            3 -> {
                val activity = target as ProductReviewsActivity
                // Paging items and every state flow are collected here, so any emission from the
                // view model recomposes this section.
                val reviews = activity.viewModel.getReviews().collectAsLazyPagingItems()
                val title = activity.viewModel.getTitle().collectAsState()
                val headerState = activity.viewModel.getHeaderState().collectAsState()
                val filterState = activity.viewModel.getFilterState().collectAsState()
                val sortState = activity.viewModel.getSortState().collectAsState()
                val viewModelRef = activity.viewModel

                AppUtils.renderItemsSection(
                    reviews,
                    title.value,
                    headerState.value,
                    filterState.value,
                    sortState.value,
                    viewModelRef::uiEventHandler
                )
            }

            4 -> {
                val activity = target as ProfileActivity
                val viewModelRef = activity.viewModel
                val states = viewModelRef.value.uiState.collectAsState().value
                // Closing the sections bar finishes the activity.
                SessionScreens.showSectionsBar(states) { activity.finish() }
            }

            6 -> {
                val activity = target as com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsSortDialogFragment

                val base = activity.viewModelLazy.value

                val uiStateObserved = base.createRouter().collectAsState()

                FilterChipComposables.showTopBar(uiStateObserved.value)
            }

            else -> throw IllegalArgumentException("Unknown kind $caseIndex")
        }
    }
}

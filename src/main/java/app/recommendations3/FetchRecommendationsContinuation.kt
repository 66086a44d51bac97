/*
 * Runs the add-bundle step. It opens the add-bundle destination with the current bundle content,
 * waits for its result, and passes a recommendation pick to
 * RecommendationsViewModel.loadRecommendations.
 */
package app.recommendations3

import androidx.lifecycle.viewModelScope
import app.coroutines3.Success as SuccessResult
import app.serialization.LiveDataUtils
import app.bundle.navigation.OpenSwapRecommendations as RecommendationSelection // the add-bundle sheet's result
import app.bundle.navigation.RecommendationBundleParams as RecommendationRequest // what the add-bundle sheet reads
import bundle.Content
import kotlinx.coroutines.launch
import shared.bundlebanner.nav.AddBundle as AddBundleDestination

internal class FetchRecommendationsContinuation(
    private val viewModel: RecommendationsViewModel,
    private val content: Content,
) {
    suspend operator fun invoke() {
        // Waits for the pick made on the add-bundle screen before loading the cart options
        val result = LiveDataUtils.navigateForResult(
            viewModel.events,
            AddBundleDestination(
                RecommendationRequest(
                    recommendation = content.recommendation,
                    listing = content.listing,
                    price = content.listing.price,
                    product = content.mainProduct,
                    totalPrice = content.price,
                ),
            ),
        )
        // Any other outcome, such as a failed result or data of another type, ends the step with
        // nothing loaded.
        if (result is SuccessResult<*>) {
            val recommendationSelection = result.data
            if (recommendationSelection is RecommendationSelection) {
                // The load is launched rather than awaited, so invoke returns as soon as the pick
                // arrives and the load runs in the view model's scope.
                viewModel.viewModelScope.launch {
                    viewModel.loadRecommendations(
                        recommendationSelection,
                        content,
                    )
                }
            }
        }
    }
}

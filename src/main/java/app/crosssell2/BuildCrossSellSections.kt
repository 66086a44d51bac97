/*
 * Assembles the cart's cross-sell state by loading the cached recommendation list for each id
 * concurrently and turning the first two lists into titled blocks. It fails when no block can be
 * built, returns an empty state when every block lacks products, and otherwise returns the blocks
 * that hold products.
 */
package app.crosssell2

import app.resources10.StringResourceIds
import dorvetia.CartOptionRecommendationBlock
import com.jalnerio.data.models.common.error.NotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import state.EmptyState
import state.RecommendationBlocks
import state.StateBase

class BuildCrossSellSections(

    private val ids: List<String>,
    private val interactor: GetRecommendationBlocksUseCase
) {

    /**
     * Loads run as children of the given scope, and awaitAll returns results in the order of ids,
     * so index 0 is the first id's list; a failing load makes awaitAll throw rather than return a
     * failed Result.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope): Result<StateBase> {

        val resources = interactor.res

        val cachedRecommendations = ids.map { id ->

            coroutineScope.async {
                LoadCachedRecommendations(interactor, id)()
            }

        }.awaitAll()

        val recommendationBlocks = cachedRecommendations.mapIndexed { index, recommendations ->

            // Only the first two sections have a title; any further section is dropped.
            val title = when (index) {
                0 ->
                    resources.getString(
                        StringResourceIds.cart_product_options_cross_sell_section_protection_title
                    )

                1 ->
                    resources.getString(
                        StringResourceIds.cart_product_options_cross_sell_section_two_title_copy
                    )

                else -> null
            }

            if (title == null) {
                null
            } else {
                CartOptionRecommendationBlock(
                    title = title,
                    index = index,
                    recommendations = recommendations
                )
            }

        }.filterNotNull()

        // Reached only when ids is empty, since ids ["a"] already yields one titled block at index
        // 0.
        if (recommendationBlocks.isEmpty()) {
            return Result.failure(NotFoundException())
        }

        // Blocks keep their original index: with ids ["a", "b"] and nothing cached for "a", the
        // only remaining block has index 1.
        val populatedBlocks = recommendationBlocks.filter { recommendationBlock ->
            val products = recommendationBlock.recommendations

            products.isNotEmpty()
        }

        val state = if (populatedBlocks.isEmpty()) {
            EmptyState.instance
        } else {
            RecommendationBlocks(recommendationBlocks = ArrayList(populatedBlocks))
        }

        return Result.success(state)
    }
}

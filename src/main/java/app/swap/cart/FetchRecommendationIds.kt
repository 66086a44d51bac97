/*
 * Fetches cross-sell recommendation ids, falling back to an empty list when the fetch fails.
 */
package app.swap.cart

class FetchRecommendationIds(
  private val useCases: SwapCartUseCases,
  private val blockIds: List<Long>,
) {

  suspend fun run(): List<String> {
    // Only the first block id is sent, and an empty blockIds list makes first() throw.
    return useCases.getDorveTiaRecommendationIdsUseCase
      .fetchCrossSellRequestIds(blockIds.first()).getOrDefault(emptyList())
  }
}

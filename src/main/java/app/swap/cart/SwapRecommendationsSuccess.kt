package app.swap.cart

import app.buyback5.SwapOffer

/**
 * Represents a successful result of swap recommendations,
 * containing the swap offer details and a list of recommended block IDs.
 *
 * @property swapOffer The swap offer details.
 * @property recommendationBlockIds The list of recommended block IDs.
 */
class SwapRecommendationsSuccess(
  val swapOffer: SwapOffer,
  val recommendationBlockIds: List<String>,
) : RecommendationsResult() {

  /**
   * Two instances are equal when both the block ID list and the swap offer are equal, with list
   * order significant.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SwapRecommendationsSuccess) return false
    if (recommendationBlockIds != other.recommendationBlockIds) return false
    if (swapOffer != other.swapOffer) return false
    return true
  }

  /**
   * Combines the same two fields that equals compares, so equal instances always share a hash
   * code.
   */
  override fun hashCode(): Int = recommendationBlockIds.hashCode() * 31 + swapOffer.hashCode()

  override fun toString(): String =
    "Success(recommendationBlockIds=$recommendationBlockIds, swapOffer=$swapOffer)"
}

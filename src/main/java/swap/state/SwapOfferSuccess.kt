/*
 * Swap offer state holding the offer together with its cart options, insurances and recommendation
 * block ids.
 */
package swap.state

import app.buyback5.SwapOffer
import cart2.CartProductOption
import insurance.Insurance

data class SwapOfferSuccess(
    val swapOffer: SwapOffer,
    val options: List<CartProductOption>,
    val insurances: List<Insurance>,
    val recommendationBlockIds: List<String>
) : SwapOfferState() {
    /**
     * Uses the same Success label as SwapCartSuccess.
     */
    override fun toString(): String =
        "Success(swapOffer=$swapOffer, options=$options, insurances=$insurances, recommendationBlockIds=$recommendationBlockIds)"
}

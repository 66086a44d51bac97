package swap.state

import app.buyback5.SwapOffer

data class SwapOfferSuccess(
    val swapOffer: SwapOffer,
    val options: List<OptionEntity>,
    val insurances: List<SwapInsuranceEntity>,
    val recommendationBlockIds: List<String>
) : SwapOfferState() {
    /**
     * Prints as "Success(...)" rather than the class name, so logs read the same as other success
     * states.
     */
    override fun toString(): String =
        "Success(swapOffer=$swapOffer, options=$options, insurances=$insurances, recommendationBlockIds=$recommendationBlockIds)"
}

package viewallclicks

import app.cart.crosssell.CrossSellViewModel
import dorvetia.CartOptionRecommendationBlock
import livedataevents.emit

/**
 * The cross-sell blocks' "view all" click, selected by kind.
 */
class OnRecommendationClick(
    private val viewModel: CrossSellViewModel,
    private val kind: Int,
    private val block: CartOptionRecommendationBlock,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // Guess: the block's own list screen is lost; viewing all leaves the cart options to
            // keep shopping, as the screen's continue-shopping button does.
            21 -> viewModel.uiEvents.emit()
            else -> throw IllegalArgumentException("Unknown kind $kind for block ${block.index}")
        }
    }
}

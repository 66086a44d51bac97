package textinput

import app.reviews.ReviewAction
import app.reviews.ReviewItemUI

/**
 * Adapts a two-argument callback to [listener]: type 0 forwards the selected position,
 * the other types wrap the review and its value in a [ReviewAction].
 */
internal class ReviewActionFunction(
    private val type: Int,
    private val listener: (Any?) -> Unit,
) : Function2<Any?, Any?, Unit> {

    /**
     * Casts follow type. Type 0 needs an Int first argument, and the other types need a
     * ReviewItemUI and an Int, or a ClassCastException is thrown. Type 1 sets the flag to true;
     * any other value sets it to false.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (type) {
            0 -> listener(first as Int)
            1 -> listener(ReviewAction(first as ReviewItemUI, second as Int, true))
            else -> listener(ReviewAction(first as ReviewItemUI, second as Int, false))
        }
    }
}

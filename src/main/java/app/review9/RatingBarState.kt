package app.review9

import app.cart.util.CartScreenUtilsKt

data class RatingBarState(
    val value: Float,
    val label: String?
) : CartScreenUtilsKt() {

    /**
     * Prints as RatingBar rather than the class name.
     */
    override fun toString(): String {
        return "RatingBar(value=$value, label=$label)"
    }

}

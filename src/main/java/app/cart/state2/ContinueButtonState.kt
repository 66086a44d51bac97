/*
 * Holds the continue button's label text and a flag for its loading state.
 */
package app.cart.state2

data class ContinueButtonState(
    val label: String,
    val isLoading: Boolean
) {
    override fun toString(): String = "ValidateCtaState(label=$label, isLoading=$isLoading)"
}

package app.cart.state2

import app.support2.ContentComposables

data class ErrorState(
    val state: ErrorStateContent
): ContentComposables() {
    /**
     * Prints "Error(", while ErrorStateContent prints "ErrorState(", so the log names differ.
     */
    override fun toString(): String = "Error(state=$state)"
}

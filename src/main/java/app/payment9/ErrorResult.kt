/*
 * Sync result that carries a failure state, printed as Error(...).
 */
package app.payment9

import app.flow.state.ErrorState

data class ErrorResult(
    val error: ErrorState,
) : app.payment9.SyncResult() {
    override fun toString(): String = "Error(error=$error)"
}

package app.cart.state2

import app.support2.ContentComposables

data class LoadedState(
    val state: DeliveryScreenState
): ContentComposables() {
    /**
     * Logs show "Success(...)" for this class, not "LoadedState(...)".
     */
    override fun toString(): String = "Success(state=$state)"
}

/*
 * Error case of the sale-detail state; prints as Error(params=...).
 */
package app.buyback.model

import app.compose.ComposeModifier

data class ErrorState(
    val params: ComposeModifier,
) : BuybackSaleDetailState() {
    override fun toString(): String = "Error(params=$params)"
}

/*
 * Success case of the sale-detail state, holding its groups; prints as Success(groups=...).
 */
package app.buyback.model

data class SuccessState(
    val groups: ArrayList<*>,
) : BuybackSaleDetailState() {
    override fun toString(): String = "Success(groups=$groups)"
}

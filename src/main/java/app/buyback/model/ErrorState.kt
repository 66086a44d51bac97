package app.buyback.model

data class ErrorState(
    val params: G0.n_2,
) : BuybackSaleDetailState() {
    /**
     * Printed as "Error", not the class name, so logs keep the shorter label.
     */
    override fun toString(): String = "Error(params=$params)"
}

package app.buyback

import java.util.Date

data class NoWarrantyDated(
    val warrantyLimitDate: Date,
    override val isBuyBackEnabled: Boolean
) : LoadingState(),
    BuyBackToggle {

    /**
     * Prints as NoWarranty(...), the same label NoWarrantyUndated uses; field order differs.
     */
    override fun toString(): String =
        "NoWarranty(warrantyLimitDate=$warrantyLimitDate, isBuyBackEnabled=$isBuyBackEnabled)"
}

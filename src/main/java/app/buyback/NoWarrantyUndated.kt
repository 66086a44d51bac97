package app.buyback

import java.util.Date

data class NoWarrantyUndated(
    override val isBuyBackEnabled: Boolean,
    val warrantyLimitDate: Date
) : ReadyState(),
    BuyBackToggle {

    /**
     * Lists isBuyBackEnabled first, matching this constructor, unlike NoWarrantyDated's output.
     */
    override fun toString(): String =
        "NoWarranty(isBuyBackEnabled=$isBuyBackEnabled, warrantyLimitDate=$warrantyLimitDate)"
}

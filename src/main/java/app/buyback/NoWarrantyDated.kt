/*
 * Loading-state value holding a warranty limit date and buy-back flag; the renamed getter avoids
 * clashing with the isBuyBackEnabled() override.
 */
package app.buyback

import java.util.Date

data class NoWarrantyDated(
    val warrantyLimitDate: Date,
    @get:JvmName("getIsBuyBackEnabled") val isBuyBackEnabled: Boolean
) : LoadingState(),
    BuyBackToggle {

    override fun isBuyBackEnabled(): Boolean = isBuyBackEnabled

    override fun toString(): String =
        "NoWarranty(warrantyLimitDate=$warrantyLimitDate, isBuyBackEnabled=$isBuyBackEnabled)"
}

/*
 * Ready-state counterpart with the same two values. Its toString shares the NoWarranty prefix, so
 * logs tell the two apart only by field order.
 */
package app.buyback

import java.util.Date

data class NoWarrantyUndated(
    @get:JvmName("getIsBuyBackEnabled") val isBuyBackEnabled: Boolean,
    val warrantyLimitDate: Date
) : ReadyState(),
    BuyBackToggle {

    override fun isBuyBackEnabled(): Boolean = isBuyBackEnabled

    override fun toString(): String =
        "NoWarranty(isBuyBackEnabled=$isBuyBackEnabled, warrantyLimitDate=$warrantyLimitDate)"
}

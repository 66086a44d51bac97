/*
 * A sealed domain model with exactly two cases, so a when over it is exhaustive with branches for
 * Disabled and Enabled alone.
 */
package offer

import app.mapper.DomainModel
import app.model7.Grade
import domainmodel.BatteryStatus
import app.merchant.Merchant2 as DomainMerchant
import app.model7.Price2 as Price

/**
 * The best offer for a grade: disabled (only its grade) or enabled with its price and details.
 */
sealed class BestOffer : DomainModel {
    /**
     * Declared on the base so callers can read the grade before checking which case they hold.
     */
    abstract val grade: Grade

    data class Disabled(
        override val grade: Grade,
    ) : BestOffer()

    /**
     * Discount rate, warranty, tags, link, shipping delays and battery data are nullable and may
     * be absent.
     */
    data class Enabled(
        val id: Long,
        val price: Price,
        val discountRate: String?,
        val isDisplayed: Boolean,
        val merchant: DomainMerchant,
        override val grade: Grade,
        val isGoodDeal: Boolean,
        val quantity: Int,
        val warrantyDays: String?,
        val discountTags: List<String>?,
        val link: String?,
        val freeShippingDelayHours: Int?,
        val expressShippingDelayHours: Int?,
        val newBatteryData: BatteryStatus?,
    ) : BestOffer()
}

/*
 * Parcelable ClaimBase describing one offer in full: price with discount and display flag, grade,
 * merchant, stock, warranty, tags, shipping delays and an optional battery ProductBase. Only the
 * core fields are non-null; discount, warranty, tags, URLs, delays, battery, publicId and comment
 * may be absent.
 */
package app.catalog.model

import app.claims.ClaimBase
import app.merchant.Merchant2
import app.model7.Grade
import app.model7.Price2
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnabledAvailability(
    val id: Long,
    val price: Price2,
    val discount: String?,
    val isDiscountDisplayed: Boolean,
    val grade: Grade,
    val merchant: Merchant2,
    val isGoodDeal: Boolean,
    val stock: Int,
    val defaultWarranty: String?,
    val tags: List<String>?,
    val fallbackUrl: String?,
    val shippingFreeDelay: ShippingDelay?,
    val shippingExpressDelay: ShippingDelay?,
    val newBattery: ProductBase?,
    val publicId: String?,
    val comment: String?,
) : ClaimBase() {
    /**
     * Lists every constructor property under the short name Enabled, matching how
     * DisabledAvailability prints itself.
     */
    override fun toString(): String =
        "Enabled(id=$id, price=$price, discount=$discount, isDiscountDisplayed=$isDiscountDisplayed, " +
            "grade=$grade, merchant=$merchant, isGoodDeal=$isGoodDeal, stock=$stock, " +
            "defaultWarranty=$defaultWarranty, tags=$tags, fallbackUrl=$fallbackUrl, " +
            "shippingFreeDelay=$shippingFreeDelay, shippingExpressDelay=$shippingExpressDelay, " +
            "newBattery=$newBattery, publicId=$publicId, comment=$comment)"
}

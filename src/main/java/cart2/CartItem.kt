/*
 * Immutable cart line for one listing, with quantity limits, prices, merchant, options and
 * optional insurance offers. Two helpers pick the selected insurance and the selected delivery
 * choice.
 */
package cart2

import insurance.Insurance
import app.mapper.DomainModel
import app.merchant.Merchant2
import app.model7.Grade
import app.model7.Price2 as Price

data class CartItem(
        val available: Boolean,
        val grade: Grade,
        val image: String,
        val options: List<CartProductOption>,
        val listingId: Long,
        val productId: String,
        val quantity: Int,
        val quantityMax: Int,
        val unitPrice: Price,
        val formerPrice: Price,
        val sumPrice: Price,
        val title: String,
        val brand: String,
        val category: String,
        val model: String,
        val productSpecialOfferType: Int,
        val merchant: Merchant2,
        val shippingMethod: String,
        val insuranceOffers: List<Insurance>?,
        val subtitleElements: List<String>,
        val providedAccessories: List<String>,
        val bestVariant: CartBestVariant?,
        val color: String,
        val hasNewBattery: Boolean
        ) : DomainModel {

    /**
     * Unlike Cart.hasSelectedOffer, availability is not checked here; returns null when offers are
     * null or none is selected.
     */
    fun getSelectedInsurance(): Insurance? = insuranceOffers?.firstOrNull() { it.isSelected }

    /**
     * Only the first delivery option is used: if it has no selected choice the result is null,
     * even when a later delivery option has one, because map keeps the nulls.
     */
    fun getFirstSelectedChoice() =
            options.filter {
                it.isDelivery()
            }.map {
                it.choices.firstOrNull { choice ->
                    choice.selected
                }
            }.firstOrNull()
}

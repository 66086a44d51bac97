/*
 * Immutable cart snapshot holding items, addresses, totals and user data, with checks derived from
 * its items and total. hasSelectedOffer scans each item's insurance offers, and canCheckout
 * combines the total, item count and hasUnavailableItem.
 */
package cart2

import address3.BillingAddress
import address3.ShippingAddress
import insurance.Insurance
import app.mapper.DomainModel
import app.model7.Price2 as Price

data class Cart(
    val cartItems: List<CartItem>,
    val shippingAddress: ShippingAddress?,
    val billingAddress: BillingAddress?,
    val swap: CartSwap,
    val totalPrice: Price,
    val totalGrossPriceWithoutAddonService: Price,
    val totalGrossPriceWithoutBmFee: Price,
    val totalPriceAfterBuybackWithCurrency: String?,
    val totalQuantity: Int,
    val eligibleToOney: Boolean,
    val serviceFee: Price?,
    val userInformation: CartUserInformation,
    val totalPriceIncludesTax: Boolean?,
    val tax: Price?
    ) : DomainModel {

    fun hasSelectedOffer(): Boolean {
        // An item with a null insuranceOffers list counts as having no selected offer; an offer
        // counts only if it is both selected and available.
        return cartItems.any { cartItem: CartItem ->
            cartItem.insuranceOffers?.any { insurance: Insurance ->
                insurance.isSelected && insurance.available
            } ?: false
        }
    }

    fun canCheckout(): Boolean {
        // The total must be strictly positive, so a 0.0 total blocks checkout even when every item
        // is available.
        return totalPrice.amount > 0.0
                && cartItems.isNotEmpty()
                && !hasUnavailableItem()
    }

    fun hasUnavailableItem(): Boolean {
        return cartItems.any {
            !it.available
        }
    }
}

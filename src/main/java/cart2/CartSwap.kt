/*
 * Wraps the cart's trade-in offer, which may be null.
 */
package cart2

import app.mapper.DomainModel

data class CartSwap(val offer: CartSwapOffer?) : DomainModel

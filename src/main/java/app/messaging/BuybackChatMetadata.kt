/*
 * Groups one buyback order's chat context: its state, prices, product, both parties, and whether
 * posting is allowed.
 */
package app.messaging

import app.model7.Price2
import buyback4.BuybackProduct

data class BuybackChatMetadata(
    val orderId: String,
    val state: String,
    val price: Price2,
    val counterOfferPrice: Price2?,
    val product: BuybackProduct,
    val refurbisher: BuybackChatRefurbisher,
    val customer: BuybackChatCustomer,
    val isAllowedToPostMessage: Boolean
)

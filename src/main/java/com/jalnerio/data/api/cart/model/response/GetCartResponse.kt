/*
 * Models the cart endpoint's JSON reply and converts it into the domain Cart. mapToDomain maps
 * each cart item and the swap, summary and address parts, and passes the optional fingerprint
 * through unchanged.
 */
package com.jalnerio.data.api.cart.model.response

import com.jalnerio.data.api.cart.model.response.entities.CartAddress
import com.jalnerio.data.api.cart.model.response.entities.CartAddressList
import com.jalnerio.data.api.cart.model.response.entities.CartItem
import com.jalnerio.data.api.cart.model.response.entities.Summary
import com.jalnerio.data.api.cart.model.response.entities.Swap
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model7.Price2 as Price
import cart.Cart
import app.mapper.DomainMappable
import address.BillingAddress
import address.DeliveryAddress

@JsonClass(generateAdapter = true)
internal data class GetCartResponse(
    @Json(name = "cart_items") val cartItems: List<CartItem>,
    @Json(name = "address_list") val addressList: CartAddressList,
    @Json(name = "summary") val summary: Summary,
    @Json(name = "swap") val swap: Swap,
    @Json(name = "talreria_fingerprint") val fingerprint: String? = null
) : DomainMappable<Cart> {

    /**
     * Each address is converted with its matching AddressType and then cast with as?, so a missing
     * shipping or billing entry, or a result of a different address type, gives null instead of an
     * exception. Optional summary parts stay null when absent, while totalPrice is always wrapped
     * in Price.
     */
    override fun mapToDomain(): Cart = Cart(
        items = cartItems.map { it.mapToDomain() },
        deliveryAddress = addressList.shipping?.toRequest(CartAddress.AddressType.SHIPPING) as? DeliveryAddress,
        billingAddress = addressList.billing?.toRequest(CartAddress.AddressType.BILLING) as? BillingAddress,
        swap = swap.mapToDomain(),
        totalPrice = summary.totalPrice.let(::Price),
        totalPriceWithoutAddonService = summary.totalPriceWithoutAddonService?.mapToDomain(),
        numberOfItems = summary.totalQuantity,
        eligibleToOney = summary.eligibleToOney,
        serviceFee = summary.serviceFee?.mapToDomain(),
        talreriaFingerprint = fingerprint
    )
}

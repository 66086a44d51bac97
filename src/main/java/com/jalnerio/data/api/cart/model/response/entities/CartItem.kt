/*
 * Models one cart line as Moshi reads it from the cart response, and converts it into the domain
 * cart item. Moshi fills the constructor from the JSON keys named in the annotations. Most
 * properties fall back to defaults when their key is absent. The offer type, merchant name,
 * merchant id and selected shipping have no default, so the paired adapter fails without them.
 * mapToDomain then turns the parsed values into CartItemDomain.
 */
package com.jalnerio.data.api.cart.model.response.entities

import pricing.Price
import com.jalnerio.data.api.common.entities.product.ApiProductInsurance
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cartdomain.CartItemDomain
import app.mapper.DomainMappable
import merchants.DomainMerchant

/**
 * Absent keys take the defaults shown here. gradeName and insuranceOffers also accept an explicit
 * JSON null, which is kept as null instead of the default.
 */
@JsonClass(generateAdapter = true)
data class CartItem(

    @Json(name = "available")
    val available: String = "",
    @Json(name = "grade_name")
    val gradeName: String? = "",
    @Json(name = "image")
    val image: String = "",
    @Json(name = "options")
    val options: List<Option> = listOf(),
    @Json(name = "listing_id")
    val listingId: Long = 0,
    @Json(name = "product_id")
    val productId: Long = 0,
    @Json(name = "quantity")
    val quantity: Int = 0,
    @Json(name = "quantity_max")
    val quantityMax: Int = 0,
    @Json(name = "price")
    val price: Double = 0.0,
    @Json(name = "sum_price")
    val sumPrice: Double = 0.0,
    @Json(name = "title")
    val title: String = "",
    @Json(name = "model")
    val model: String = "",
    @Json(name = "brand")
    val brand: String = "",
    @Json(name = "category")
    val category: String = "",
    @Json(name = "special_offer_type")
    val specialOfferType: Int,
    @Json(name = "merchant")
    val merchant: String,
    @Json(name = "merchant_id")
    val merchantId: Long,
    @Json(name = "shipping_selected")
    val shippingSelected: ShippingSelected,
    @Json(name = "insurance_offers")
    val insuranceOffers: List<ApiProductInsurance>? = null,

    ) : DomainMappable<CartItemDomain> {
    override fun mapToDomain(): CartItemDomain {
        // Availability is true only for the exact string "yes", so the default "" or any other
        // text gives false. A null gradeName becomes empty, the flat merchant id and name are
        // joined into one DomainMerchant, both prices are wrapped in Price, and an absent
        // insurance list stays null.
        return CartItemDomain(
            available = available == "yes",
            gradeName = gradeName.orEmpty(),
            image = image,
            title = title,
            model = model,
            brand = brand,
            category = category,
            productId = productId,
            specialOfferType = specialOfferType,
            options = options.map { it.mapToDomain() },
            insuranceOffers = insuranceOffers?.map { it.mapToDomain() },
            quantity = quantity,
            maxQuantity = quantityMax,
            merchant = DomainMerchant(
                id = merchantId,
                title = merchant,
            ),
            listingId = listingId,
            price = Price(price),
            sumPrice = Price(sumPrice),
            shippingDisplay = shippingSelected.shipperDisplay
        )
    }
}

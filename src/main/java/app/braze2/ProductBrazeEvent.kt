package app.braze2

import app.model7.Price2
import app.bellatix.SpecialOfferType

/**
 * Produktobjekt für einen Braze-Event.
 * @param productId ID des Produkts für Braze
 * @param brand Marke des Produkts für Braze
 * @param image URL zu Produktbild
 * @param price Original-Preis
 * @param specialOfferType Produkt SpecialOfferType
 */
data class ProductBrazeEvent(
    private val productId: String,
    private val productName: String?,
    private val category: String,
    private val brand: String,
    private val model: String,
    private val image: String?,
    private val webUrl: String?,
    private val price: Price2,
    private val priceNew: Price2?,
    private val discount: String?,
    private val shippingFreeDelay: Int?,
    private val shippingExpressDelay: Int?,
    private val specialOfferType: SpecialOfferType?,
    private val isFavorite: Boolean,
) {
    fun getProductId(): String = productId
    fun getProductName(): String? = productName
    fun getCategory(): String = category
    fun getBrand(): String = brand
    fun getModel(): String = model
    fun getPrice(): Price2 = price
    fun getWebUrl(): String? = webUrl
    /**
     * Holds the reduced price next to the original; it is null when no reduction applies.
     */
    fun getPriceNew(): Price2? = priceNew
    /**
     * The discount is kept as preformatted text, not derived from price and priceNew.
     */
    fun getDiscount(): String? = discount
    fun getShippingFreeDelay(): Int? = shippingFreeDelay
    fun getShippingExpressDelay(): Int? = shippingExpressDelay
    fun getSpecialOfferType(): SpecialOfferType? = specialOfferType
    fun getImage(): String? = image
    fun isFavorite(): Boolean = isFavorite
}

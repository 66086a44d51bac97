package renmelio

data class ShareParams(

    /** The canonical identifier of the product */
    val productId: String,

    /** Optional identifier representing a special type of offer */
    val specialOfferType: Int?,

    /** The unique identifier of the product listing, if available */
    val listingId: Long?,

    /** The fallback URL for the product, if applicable */
    val fallbackUrl: String?,

) {
    override fun toString(): String =
        "Product(productId=$productId, specialOfferType=$specialOfferType, listingId=$listingId, fallbackUrl=$fallbackUrl)"
}

/*
 * Immutable value holding a listing public ID, offer ID and partner name.
 */
package app.promo

data class PromoCode(
    val listingPublicId: String,
    val offerId: String,
    val partnerName: String,
)

/*
 * Local record of one favourited product; its price is always present, while the back-box offer
 * and image URL may be null.
 */
package app.favoriteproduct

data class FavoriteProductLocal(
    val favoriteId: String,
    val productUUID: String,
    val gradeId: Int,
    val price: FavoriteProductPriceLocal,
    val title: String,
    val model: String,
    val backBox: FavoriteProductBackBoxLocal?,
    val imageURL: String?,
    val subTitleElements: List<String>,
    val isDisabled: Boolean,
    val offerType: Int
)

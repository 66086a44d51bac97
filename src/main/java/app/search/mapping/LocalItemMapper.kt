/*
 * Builds one Favorite from a stored favourite row field by field, rebuilding the price as a Price2
 * and the optional back-box value through toPriceEntity.
 */
package app.search.mapping

import app.cart.util.toPriceEntity
import app.favorites.Favorite
import app.favoriteproduct.FavoriteProductLocal
import app.model7.Price2

internal class LocalItemMapper : ResultMapper {
    /**
     * A null backBox stays null; every other field is carried across as read.
     */
    override fun map(local: FavoriteProductLocal): Favorite {
        return Favorite(
            favoriteId = local.favoriteId,
            productUuid = local.productUUID,
            gradeId = local.gradeId,
            price = Price2(local.price.amount, local.price.currency),
            title = local.title,
            model = local.model,
            backbox = local.backBox?.let { it.toPriceEntity() },
            image = local.imageURL,
            subTitleElements = local.subTitleElements,
            disabled = local.isDisabled,
            offerType = local.offerType
        )
    }
}

package app.search.mapping

import app.cart.util.toPriceEntity
import app.favorite.Favorite
import app.favoriteproduct.FavoriteProductLocal
import app.model7.Price2

/**
 * Converts a stored favorite into the domain Favorite, copying fields one to one. backBox stays
 * null when the local row has none, and price is rebuilt as a Price2 from its amount and currency.
 */
class LocalItemMapper : ResultMapper {
    override fun map(local: FavoriteProductLocal): Favorite {
        return Favorite(
            id = local.favoriteId,
            productId = local.productUuid,
            gradeId = local.gradeId,
            price = Price2(local.price.amount, local.price.currency),
            title = local.title,
            model = local.model,
            backBox = local.backBox?.let { it.toPriceEntity() },
            imageUrl = local.imageUrl,
            subTitleElements = local.subTitleElements,
            isDisabled = local.isDisabled,
            offerType = local.offerType
        )
    }
}

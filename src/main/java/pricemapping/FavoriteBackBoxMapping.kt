package pricemapping

import app.favoriteproduct.FavoriteProductBackBoxLocal
import app.favoriteproduct.FavoriteProductGradeLocal
import app.favoriteproduct.FavoriteProductPriceLocal
import app.favorites.FavoriteExtra

/**
 * A favourite's best offer as it is stored (FavoritesRepositoryImpl.saveFavoriteLocally); the reverse of
 * app.cart.util's toPriceEntity.
 */
internal fun FavoriteExtra.toPriceModel(): FavoriteProductBackBoxLocal =
    FavoriteProductBackBoxLocal(
        latestPrice = FavoriteProductPriceLocal(price.amount, price.currency),
        listingId = listingId,
        grade = grade?.let { FavoriteProductGradeLocal(label = it.label, state = it.state) },
    )

/*
 * Connects the favorites repository contract to two sources: fetching, adding and removing go only
 * to the remote source, while clearing and saving go only to local storage. Remote results are
 * mapped into Favorite values, and an added favorite is combined with the product that was sent.
 * No method writes remote results into local storage. A caller that wants a local copy must pass
 * the product to saveFavoriteLocally itself.
 */
package continuations

import com.jalnerio.data.apis.core.model.ApiPrice
import com.jalnerio.data.apis.favorites.model.FavoriteParameters
import app.favoriteproduct.FavoriteProductLocal
import app.favoriteproduct.FavoriteProductPriceLocal
import app.favorites.Favorite as FavoriteProduct // the lost favoritesdomain.FavoriteProduct
import app.search.mapping.FavoritesLocalDataSource
import app.common2.toFavoriteProduct // the lost favoritesmapping
import app.common2.withAddedId
import favorites.data.FavoritesRemoteDataSource
import pricemapping.toPriceModel

internal class FavoritesRepositoryImpl(
    private val remoteDataSource: FavoritesRemoteDataSource,
    private val localDataSource: FavoritesLocalDataSource
) : FavoritesRepository {

    /**
     * Maps the returned Result, converting each remote item with toFavoriteProduct.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchFavorites")
    override suspend fun fetchFavorites(): Result<List<FavoriteProduct>> =
        remoteDataSource.getFavorites().map { it.map { favorite -> favorite.toFavoriteProduct() } }

    override suspend fun clearFavorites() {
        localDataSource.clearFavorites()
    }

    /**
     * Sends the product's uuid, grade, price (rebuilt as ApiPrice) and offer type, then maps the
     * response with withAddedId against the original product.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("addFavorite")
    override suspend fun addFavorite(favoriteProduct: FavoriteProduct) =
        with(favoriteProduct) {
            remoteDataSource.addFavorite(
                FavoriteParameters(
                    productUuid,
                    gradeId,
                    ApiPrice(
                        price.amount,
                        price.currency
                    ),
                    offerType
                )
            )
        }
            .map { it.withAddedId(favoriteProduct) }

    /**
     * Copies every field of the product into FavoriteProductLocal in constructor order. backbox is
     * optional and is converted with toPriceModel only when present, so a null backbox stays null.
     */
    override suspend fun saveFavoriteLocally(favoriteProduct: FavoriteProduct) {
        localDataSource.saveFavorite(with(favoriteProduct) {
            FavoriteProductLocal(
                favoriteId,
                productUuid,
                gradeId,
                FavoriteProductPriceLocal(
                    price.amount,
                    price.currency,
                ),
                title,
                model,
                backbox?.toPriceModel(),
                image,
                subTitleElements,
                disabled,
                offerType
            )
        })
    }

    /**
     * Removal goes only to the remote source, so any locally saved copy is left in place.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("removeFavorite")
    override suspend fun removeFavorite(favoriteId: String) = remoteDataSource.removeFavorite(favoriteId)
}

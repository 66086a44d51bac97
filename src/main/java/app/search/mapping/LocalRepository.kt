package app.search.mapping

import app.favoriteproduct.FavoriteProductLocal
import app.favorites.Favorite
import favorites.FavoriteDaoHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds the DAO together with the mapper that ItemsMappingAction uses to turn local rows into
 * Favorite. The favourites repository the logout clears (FavoritesRepositoryImpl) clears this local source.
 */
internal class LocalRepository(val dao: FavoriteDaoHolder, val mapper: ResultMapper) : FavoritesLocalDataSource {
    override suspend fun saveFavorite(favorite: FavoriteProductLocal) = dao.insertFavorite(favorite)

    override suspend fun clearFavorites() = dao.clearFavorites()

    // Every table change re-emits the whole stored list, mapped row by row.
    override fun observeFavorites(): Flow<List<Favorite>> = flow {
        dao.observeFavorites().collect(ItemsMappingAction(this, this@LocalRepository))
    }
}

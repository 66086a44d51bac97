package favorites.data

import com.jalnerio.data.apis.favorites.FavoritesService
import com.jalnerio.data.apis.favorites.model.FavoriteParameters

/**
 * Thin adapter over the favorites service; each call is turned into a Result so errors are
 * returned, not thrown.
 */
internal class FavoritesRepository(
    private val favoritesService: FavoritesService,
) : FavoritesRemoteDataSource {

    override suspend fun addFavorite(request: FavoriteParameters): Result<Unit> {
        return favoritesService.createFavorite(request).toResult()
    }

    override suspend fun removeFavorite(id: String): Result<Unit> {
        return favoritesService.deleteFavorite(id).toResult()
    }

    /**
     * The list holds favorite ids as strings.
     */
    override suspend fun getFavorites(): Result<List<String>> {
        return favoritesService.getFavorites().toResult()
    }
}

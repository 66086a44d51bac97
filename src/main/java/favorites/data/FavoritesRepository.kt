/*
 * Forwards favorite add, remove and list calls to the remote service and converts each response to
 * a Result through toResult, without caching or reshaping data.
 */
package favorites.data

import com.jalnerio.data.apis.favorites.FavoritesService
import com.jalnerio.data.apis.favorites.model.ApiFavoriteAddedResponse
import com.jalnerio.data.apis.favorites.model.ApiFavoriteResponse
import com.jalnerio.data.apis.favorites.model.FavoriteParameters

internal class FavoritesRepository(
    private val apiService: FavoritesService,
) : FavoritesRemoteDataSource {

    override suspend fun addFavorite(request: FavoriteParameters): Result<ApiFavoriteAddedResponse> {
        return apiService.createFavorite(request).toResult()
    }

    /**
     * The id is passed through unchanged, and success carries no payload.
     */
    override suspend fun removeFavorite(id: String): Result<Unit> {
        return apiService.deleteFavorite(id).toResult()
    }

    /**
     * The favorites as the service returns them.
     */
    override suspend fun getFavorites(): Result<Array<ApiFavoriteResponse>> {
        return apiService.getFavorites().toResult()
    }
}

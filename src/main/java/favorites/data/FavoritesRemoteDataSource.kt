/*
 * Declares suspending calls to add, remove and list favorites; each outcome comes back wrapped in
 * a Result that callers must unwrap.
 */
package favorites.data

import com.jalnerio.data.apis.favorites.model.ApiFavoriteAddedResponse
import com.jalnerio.data.apis.favorites.model.ApiFavoriteResponse
import com.jalnerio.data.apis.favorites.model.FavoriteParameters

/**
 * Remote favorites calls, each returned as a Result.
 */
interface FavoritesRemoteDataSource {
    suspend fun addFavorite(request: FavoriteParameters): Result<ApiFavoriteAddedResponse>

    suspend fun removeFavorite(id: String): Result<Unit>

    /**
     * The list arrives as an array of API responses.
     */
    suspend fun getFavorites(): Result<Array<ApiFavoriteResponse>>
}

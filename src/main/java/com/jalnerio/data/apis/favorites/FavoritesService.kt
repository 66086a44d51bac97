/*
 * Declares Retrofit endpoints under my-favorites/favorites to list, add and remove favorites. Each
 * is a suspend call marked @Authenticated, tagged with the LIFECYCLE feature area and returning
 * ApiResult. deleteFavorite puts its favoriteId argument into the URL path, matching the
 * favoriteId field carried by the list and create responses.
 */
package com.jalnerio.data.apis.favorites

import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import auth.Authenticated
import com.jalnerio.data.apis.core.model.ApiResult
import com.jalnerio.data.apis.favorites.model.ApiFavoriteAddedResponse
import com.jalnerio.data.apis.favorites.model.ApiFavoriteResponse
import com.jalnerio.data.apis.favorites.model.FavoriteParameters

interface FavoritesService {

    @AreaAnnotation(FeatureArea.LIFECYCLE)
    @Authenticated
    @GET("my-favorites/favorites")
    suspend fun getFavorites(): ApiResult<Array<ApiFavoriteResponse>>

    @AreaAnnotation(FeatureArea.LIFECYCLE)
    @Authenticated
    @POST("my-favorites/favorites")
    suspend fun createFavorite(
        @Body parameters: FavoriteParameters
    ): ApiResult<ApiFavoriteAddedResponse>

    @AreaAnnotation(FeatureArea.LIFECYCLE)
    @Authenticated
    @DELETE("my-favorites/favorites/{favoriteId}")
    suspend fun deleteFavorite(@Path("favoriteId") favoriteId: String): ApiResult<Unit>
}

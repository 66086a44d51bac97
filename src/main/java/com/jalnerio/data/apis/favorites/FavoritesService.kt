package com.jalnerio.data.apis.favorites

import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import VT.a_2
import VT.o_2
import VT.b_2
import VT.f_2
import VT.s_2
import auth.Authenticated
import com.jalnerio.data.apis.core.model.ApiResult
import com.jalnerio.data.apis.favorites.model.ApiFavoriteAddedResponse
import com.jalnerio.data.apis.favorites.model.ApiFavoriteResponse
import com.jalnerio.data.apis.favorites.model.FavoriteParameters

/**
 * Favorites endpoints; every call is marked authenticated and belongs to the lifecycle area.
 */
interface FavoritesService {

    @AreaAnnotation(FeatureArea.LIFECYCLE)
    @Authenticated
    @f_2("my-favorites/favorites")
    suspend fun getFavorites(): ApiResult<Array<ApiFavoriteResponse>>

    /**
     * Creating a favorite returns the server-assigned id that deleteFavorite later needs.
     */
    @AreaAnnotation(FeatureArea.LIFECYCLE)
    @Authenticated
    @o_2("my-favorites/favorites")
    suspend fun createFavorite(
        @a_2 parameters: FavoriteParameters
    ): ApiResult<ApiFavoriteAddedResponse>

    /**
     * The id is placed into the path segment, so it must be the favoriteId from the server, not a
     * product id.
     */
    @AreaAnnotation(FeatureArea.LIFECYCLE)
    @Authenticated
    @b_2("my-favorites/favorites/{favoriteId}")
    suspend fun deleteFavorite(@s_2("favoriteId") favoriteId: String): ApiResult<Unit>
}

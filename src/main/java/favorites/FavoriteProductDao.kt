package favorites

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.favoriteproduct.FavoriteProductLocal
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the favorite_product table; FavoriteDaoHolder is its generated implementation
 * (insertAdapter, deleteAdapter, clearAdapter and FavoriteQueryCallable).
 */
@Dao
interface FavoriteProductDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavorite(favorite: FavoriteProductLocal)

    @Query("DELETE FROM favorite_product WHERE favoriteId = :favoriteId")
    suspend fun deleteFavorite(favoriteId: String)

    @Query("DELETE FROM favorite_product")
    suspend fun clearFavorites()

    @Query("SELECT * FROM favorite_product")
    fun observeFavorites(): Flow<List<FavoriteProductLocal>>
}

package app.favorites.data

import app.favorites.Favorite
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's favorites, emitted again on every change (LoadFavoritesJob). The lost use
 * case contract; the work is done by the built app.search.mapping.LocalRepository.observeFavorites
 * (built, so it cannot name this unbuilt contract; the Koin definition that joined them is lost).
 */
interface GetUserFavoritesUseCase {
    fun observeFavorites(): Flow<List<Favorite>>
}

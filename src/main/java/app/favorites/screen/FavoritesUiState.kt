package app.favorites.screen

/**
 * State of the favorites screen: loading, empty, or the list of favorites ([FavoritesList]).
 */
abstract class FavoritesUiState {
    object Loading : FavoritesUiState()

    object Empty : FavoritesUiState()
}

/*
 * The favorites state that holds the rows in a mutable ArrayList.
 */
package app.favorites.screen

data class FavoritesList(val list: ArrayList<FavoriteItemUiState>) : FavoritesUiState()

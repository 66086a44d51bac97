package app.favorites.screen

/**
 * What the favorites screen sends its view model (FavoritesBaseViewModel.onUiAction): leave the
 * screen, load the favorites again, or log in.
 */
sealed interface FavoritesListener {
    object Back : FavoritesListener

    object Reload : FavoritesListener

    object Login : FavoritesListener
}

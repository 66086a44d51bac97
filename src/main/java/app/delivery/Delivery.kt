package app.delivery

import androidx.lifecycle.viewModelScope
import app.favorites.screen.FavoritesViewModel
import app.favorites.screen.LoadFavoritesJob
import kotlinx.coroutines.launch

/** Reloads what a screen shows (the favorites page's Reload action). */
object Delivery {
    /** Runs the favorites load again, in the view model's scope. */
    fun reloadCurrent(viewModel: FavoritesViewModel) {
        viewModel.viewModelScope.launch { LoadFavoritesJob(viewModel)() }
    }
}

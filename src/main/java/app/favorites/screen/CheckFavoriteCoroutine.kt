/*
 * Starts the favorites screen by user state. For a logged-in user it collects the favorites map
 * flow into loadState and suspends as long as that flow emits. Otherwise it sets NotLoggedIn and
 * sends a shown event with count 0.
 */
package app.favorites.screen

import analytics.favorites.FavoritesPageAnalyticsEvent
import kotlinx.coroutines.flow.update

class CheckFavoriteCoroutine(
    private val viewModel: FavoritesViewModel,
) {


    suspend operator fun invoke() {


        if (viewModel.isUserLoggedUseCase.fetchUser()) {

            viewModel.getUserFavoritesUseCase.getFavMapFlow()
                .collect { viewModel.loadState(it) }

        } else {

            viewModel.uiState.update {

                NotLoggedIn
            }

            viewModel.sendEvent(FavoritesPageAnalyticsEvent.Shown(0))
        }

    }
}

package app.favorites.screen

import app.navigation8.FavoritesNavigationDelegateAlt as ScreenResultDestination // the log-in under the favorites route
import app.navigation.ext.navigateForResult
import app.navigation7.AuthEvent as ScreenResult // the log-in's outcome, as the favourites toggle reads it
import app.coroutines3.Success as NavigationResultSuccess

/** Opens the result screen and passes its result, or none, back through the view model's events. */
class LoadInitialStateJob(private val viewModel: ScreenViewModel) {

    suspend operator fun invoke() {
        val navigationResult = viewModel.events.navigateForResult(ScreenResultDestination)
        // Only a Success whose value is a ScreenResult is passed on; any other value or outcome
        // counts as no result.
        val result = if (navigationResult is NavigationResultSuccess<*>) {
            navigationResult.data as? ScreenResult
        } else {
            null
        }
        if (result != null) {
            viewModel.setResult(viewModel.events, result)
        } else {
            // With no result, the prompt closes as if dismissed.
            viewModel.restoreInstance(viewModel.events, null)
        }
    }
}

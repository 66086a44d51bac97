package app.favorites.screen

import app.favorites.navigation.ScreenResultDestination
import app.navigation.ext.navigateForResult
import app.navigation.ext.setResult
import app.navigation.result.NavigationResult
import app.results.ScreenResult

/** Opens the result screen and passes its result, or none, back through the view model's events. */
class LoadInitialStateJob(private val viewModel: ScreenViewModel) {

    suspend operator fun invoke() {
        val navigationResult = viewModel.events.navigateForResult(ScreenResultDestination)
        // Only a Success whose value is a ScreenResult is passed on; any other value or outcome
        // counts as no result.
        val result = if (navigationResult is NavigationResult.Success) {
            navigationResult.value as? ScreenResult
        } else {
            null
        }
        if (result != null) {
            viewModel.events.setResult(result)
        } else {
            // With no result, the screen is restored as if dismissed.
            viewModel.restoreInstance(viewModel.events, null)
        }
    }
}

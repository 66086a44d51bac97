package app.navigation

import app.serialization.LiveDataUtils

/**
 * A view model that navigates through a holder of navigation events; gives the default result
 * navigation of the screens.
 */
interface NavigationViewModel {
    /** Closes the screen with [result], which goes back to the screen that opened it. */
    fun setResult(holder: Any?, result: Any?) = LiveDataUtils.finishWithResult(holder, result)
}

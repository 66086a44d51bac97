package app.favorites.screen

import androidx.lifecycle.ViewModel
import app.analytics.tracking.ScreenTracker
import app.navigation.NavigationViewModel

/**
 * Screen tracking and result navigation come from the default members of [ScreenTracker] and
 * [NavigationViewModel].
 */
abstract class BaseScreenViewModel :
        ViewModel(),
        ScreenTracker,
        NavigationViewModel {

    /**
     * Called when the user confirms on the screen.
     */
    abstract fun onConfirmClicked()

    /**
     * Called when the user dismisses the screen.
     */
    abstract fun onDismissClicked()
}

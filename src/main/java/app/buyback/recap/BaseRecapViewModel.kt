/*
 * Abstract view model base combining navigation, feedback, screen tracking and view state
 * contracts; its screen event is sent only when it is non-null.
 */
package app.buyback.recap

import androidx.lifecycle.ViewModel
import app.feedback.FeedbackViewModel
import app.navigation.NavigationViewModel
import app.tracking.screen.ScreenTrackingViewModel
import app.viewmodel.ViewStateOwner

abstract class BaseRecapViewModel :
    ViewModel(),
    NavigationViewModel,
    FeedbackViewModel,
    ScreenTrackingViewModel,
    ViewStateOwner {

    override fun sendScreenEvent() {
        screenEvent?.let { sendEvent(it) }
    }
}

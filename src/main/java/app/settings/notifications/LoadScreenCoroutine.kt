package app.settings.notifications

import app.events3.DiagConnectContinueTapEvent
import app.coroutines3.To
import destination.ViewStateMarker
import event.SingleUseEvent
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/**
 * The welcome screen's "continue" without signing in (DiagnosticsViewModel.loadContent): the tap is
 * tracked, then the screen hands the user on (a To action) to the diagnostic (the direction a signed-in user gets,
 * destination.ViewStateMarker: LoggedInDestinationResolver).
 * Guess: the lost body, from the continue tap event it alone sends and that direction.
 */
internal class LoadScreenCoroutine(
    private val viewModel: DiagnosticsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.trackEvent(DiagConnectContinueTapEvent)
        viewModel.liveData.value = SingleUseEvent(To(GlobalContext.get().get<ViewStateMarker>()))
    }
}

package app.settings.notifications

import app.coroutines3.To
import destination.ViewStateMarker
import event.SingleUseEvent
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/**
 * The welcome screen's step once the user has signed in (DiagnosticsViewModel.runDiagnostics): the
 * screen hands the user on (a To action) to the diagnostic, the direction a signed-in user gets
 * (destination.ViewStateMarker: LoggedInDestinationResolver). Guess: the lost body.
 */
internal class DiagnosticsSuccessCoroutine(
    private val viewModel: DiagnosticsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.liveData.value = SingleUseEvent(To(GlobalContext.get().get<ViewStateMarker>()))
    }
}

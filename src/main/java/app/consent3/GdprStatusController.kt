package app.consent3

import app.gdpr.consent2.SaveGdprUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal class GdprStatusController(
    private val setGdprStatus: SaveGdprUseCase,
) : GdprStatusUpdater {

    /**
     * SupervisorJob stops one failing child from cancelling the others. Work runs on the main
     * thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
}

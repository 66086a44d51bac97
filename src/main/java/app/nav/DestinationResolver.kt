package app.nav

import app.concurrency.StateHolder
import app.nav.context.EventHandler
import app.stacktrace.DestinationResolver as DestinationUseCase

class DestinationResolver(
    private val buildDiagnosticOrderDirection: DestinationUseCase,
) : DestinationSource {

    /**
     * Every resolve call goes through this holder's getOrLoad.
     */
    private val runner = StateHolder()

    // Only the diagnostic placeholder is replaced by a built direction; anything else is returned as is.
    override suspend fun resolve(
        destination: Destination,
    ): EventHandler = runner.getOrLoad {
        when (destination) {
            // Matched by equality against the shared placeholder instance, so a separately
            // constructed DelegatingDiagnosticDestination may not match.
            DelegatingDiagnosticDestination.instance -> {
                buildDiagnosticOrderDirection.resolveDestination()
            }

            else -> destination
        }
    } as EventHandler
}

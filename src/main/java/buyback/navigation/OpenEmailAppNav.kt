package buyback.navigation

import app.nav.market.ArrayCopyBase
import app.screen.events.LoadEvent
import app.screen.events.ShareParams
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// The destination implementation is resolved from the root Koin scope.
public data class OpenEmailApp(public val title: String) :
    ArrayCopyBase(),
    LoadEvent by GlobalContext.get().get<LoadEvent>(
        parameters = { parametersOf(ShareParams(title)) },
    )

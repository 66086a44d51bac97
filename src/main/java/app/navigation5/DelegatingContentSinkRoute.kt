package app.navigation5

import app.content3.ContentSink
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Route that delegates to the [ContentSink] resolved from Koin.
 */
object DelegatingContentSinkRoute :
    ArrayCopyBase(),
    ContentSink by GlobalContext.get().get<ContentSink>(
        parameters = { parametersOf() },
    )

package buyback.navigation

import app.care.navigation.ArrayCopySupplier
import app.koin.KoinHolder
import app.nav.context.EventHandler
import app.nav.market.ArrayCopyBase
import app.screen.events.LoadEvent
import app.screen.events.ShareParams
import koin.registry.ScopeRegistry

// The destination implementation is resolved from the root Koin scope.
public data class OpenEmailApp(public val title: String) :
    ArrayCopyBase(),
    LoadEvent by (
        ((KoinHolder.application ?: throw IllegalStateException("KoinApplication has not been started"))
            .registry as ScopeRegistry)
            .rootScope
            .get(null, ArrayCopySupplier(25, arrayOf<Any>(ShareParams(title))), LoadEvent::class)
            as EventHandler as LoadEvent
        )

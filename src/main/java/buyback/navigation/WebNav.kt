package buyback.navigation

import app.care.navigation.ArrayCopySupplier
import app.koin.KoinHolder
import app.nav.context.EventHandler
import app.nav.market.ArrayCopyBase
import koin.registry.ScopeRegistry
import webview.WebNavParam
import webview.Params as WebViewParams

// The destination implementation is resolved from the root Koin scope.
public data class Web(public val url: String) :
    ArrayCopyBase(),
    WebNavParam by (
        ((KoinHolder.application ?: throw IllegalStateException("KoinApplication has not been started"))
            .registry as ScopeRegistry)
            .rootScope
            .get(null, ArrayCopySupplier(29, arrayOf<Any>(WebViewParams(url, false))), WebNavParam::class)
            as EventHandler as WebNavParam
        )

package buyback.navigation

import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import webview.WebNavParam
import webview.Params as WebViewParams

// The destination implementation is resolved from the root Koin scope.
public data class Web(public val url: String) :
    ArrayCopyBase(),
    WebNavParam by GlobalContext.get().get<WebNavParam>(
        parameters = { parametersOf(WebViewParams(url, false)) },
    )

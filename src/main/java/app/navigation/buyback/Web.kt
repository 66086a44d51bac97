package app.navigation.buyback

import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import webview.WebNavParam
import webview.Params as WebViewParams

// All navigation members are served by the implementation resolved from Koin.
internal data class Web(
    val url: String
) : ArrayCopyBase(),
    WebNavParam by GlobalContext.get().get<WebNavParam>(parameters = {
        /**
         * Web pages opened from here are never restricted; only the URL varies.
         */
        parametersOf(WebViewParams(url = url, allowTalviNo = false))
    })

/*
 * Web page destination that delegates WebNavParam to a Koin-resolved instance built from the url
 * and a false flag.
 */
package buyback.funnel

import app.nav.Destination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import webview.WebNavParam
import webview.Params as WebViewParams

data class Web(val url: String) : Destination(),
    WebNavParam by GlobalContext.get().get(parameters = { parametersOf(WebViewParams(url, false)) })

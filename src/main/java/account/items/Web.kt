/*
 * Destination for one URL. Each instance resolves its WebNavParam delegate from Koin with webview
 * params built from url, with allowTalviNo set to false.
 */
package account.items

import customer.request2.BaseNavDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import webview.WebNavParam
import webview.Params as WebViewParams

data class Web(val url: String) : BaseNavDestination(),
    WebNavParam by GlobalContext.get().get<WebNavParam>(
        parameters = { parametersOf(WebViewParams(url = url, allowTalviNo = false)) }
    )

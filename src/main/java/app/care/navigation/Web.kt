/*
 * Implements WebNavParam for a URL by delegating to an instance Koin resolves at construction from
 * the URL and a false flag.
 */
package app.care.navigation

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import webview.WebNavParam
import webview.Params as WebViewParams

data class Web(val url: String) : BaseResourceProvider(),
    WebNavParam by GlobalContext.get().get<WebNavParam>(parameters = {
        parametersOf(WebViewParams(url, false))
    })

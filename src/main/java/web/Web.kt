/*
 * Wraps a URL as a navigation parameter whose WebNavParam behaviour comes from a Koin instance
 * built with WebViewParams(url, false) at construction.
 */
package web

import app.nav.context.EventHandler
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import webview.WebNavParam
import webview.Params as WebViewParams

internal data class Web(public val url: String) :
    WebNavParam by GlobalContext.get().get<WebNavParam>(parameters = { parametersOf(WebViewParams(url, false)) }),
    EventHandler

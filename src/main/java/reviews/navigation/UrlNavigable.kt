/*
 * Web page destination: the URL goes into WebViewParams with allowTalviNo false, and Koin supplies
 * the WebNavParam delegate.
 */
package reviews.navigation

import navigation.ScreenDestination as NavigableProxy
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import webview.WebNavParam
import webview.Params as WebViewParams

class UrlNavigable(url: String) : NavigableProxy(), WebNavParam by GlobalContext.get().get<WebNavParam>(
    parameters = { parametersOf(WebViewParams(url, allowTalviNo = false)) }
)

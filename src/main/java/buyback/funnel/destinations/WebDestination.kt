package buyback.funnel.destinations

import app.nav.market.ArrayCopyBase
import webview.Params as WebViewParams
import webview.WebNavParam
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Delegates to the implementation registered in Koin, except for the parcelable which is the own parameter.
internal data class WebDestination(val navParam: WebViewParams) : ArrayCopyBase(), WebNavParam by GlobalContext.get().get(parameters = { parametersOf(navParam)
}) {
    // Overrides the delegate so navParam itself is returned, not whatever the resolved instance
    // holds.
    override val parcelable: WebViewParams
        get() = navParam

    // Overrides the data class default so the label reads Web with navParam.
    override fun toString(): String = "Web(navParam=$navParam)"
}

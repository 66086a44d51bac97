/*
 * Navigation destination for an app-icon link opened from the app inbox. It delegates RequestType
 * to a Koin-resolved instance built with LINK flow and APP_INBOX origin parameters.
 */
package app.inbox.navigation

import customer.request2.BaseNavDestination
import entry.AppIconOrigin
import entry.JourneyParams
import journey.RequestType
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import app.analytics8.FlowOrigin

data class AppIconDestination(val redirectionUrl: String) : BaseNavDestination(),
    RequestType by GlobalContext.get().get<RequestType>(parameters = {
        parametersOf(
            JourneyParams(
                FlowOrigin.LINK,
                AppIconOrigin.APP_INBOX
            )
        )
    }) {
    // Prints only the URL under a short label.
    override fun toString(): String = "AppIcon(redirectionUrl=$redirectionUrl)"
}

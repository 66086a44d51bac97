package account.items

import customer.request2.BaseNavDestination
import entry.JourneyParams
import journey.RequestType
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Destination of the account's app icon customization item: the app icon picker request is
 * resolved from Koin with the journey params (as app.inbox.navigation.AppIconDestination does).
 */
data class AddressResult(val params: JourneyParams) : BaseNavDestination(),
    RequestType by GlobalContext.get().get<RequestType>(
        parameters = { parametersOf(params) }
    )

package app.payment.navigation

import app.navigation3.ActionNavigation
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Every member is forwarded to the instance resolved from Koin when this object is created.
internal object PaymentDestinationProxy :
    PaymentDestinationBase(),
    ActionNavigation by GlobalContext.get().get<ActionNavigation>(
        parameters = { parametersOf() },
    )

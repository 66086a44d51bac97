package app.account.deletion

import app.nav.market.ArrayCopyBase
import app.nav.context.NavigationRequest
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Delegates to the implementation registered in Koin.
object AccountDeletionFailDestinationProxy : ArrayCopyBase(), NavigationRequest by GlobalContext.get().get(parameters = {
    parametersOf()
})

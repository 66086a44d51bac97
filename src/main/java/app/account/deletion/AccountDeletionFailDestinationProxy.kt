package app.account.deletion

import app.nav.market.ArrayCopyBase
import app.nav.context.NavigationRequest
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Delegates to the implementation registered in Koin: the deletion failure screen's direction,
// AccountDeletionFailDestination (asked for by its own type: NavigationRequest alone is the
// onboarding's entry point).
object AccountDeletionFailDestinationProxy : ArrayCopyBase(), NavigationRequest by GlobalContext.get().get<AccountDeletionFailDestination>(parameters = {
    parametersOf()
})

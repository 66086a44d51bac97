package account.items

import app.account.injection.ProfileEntry
import app.nav.context.NavigationRequest
import customer.request2.BaseNavDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Destination of the account's profile item (AccountViewModel, ResolvedServiceI in the first
 * commit). Guess: the lost object, in the form of its siblings: it resolves the profile screen's
 * request (ProfileEntry, which app/di17 DiModuleFactory registers under its own class) from Koin once,
 * on first access.
 */
object Profile : BaseNavDestination(),
    NavigationRequest by GlobalContext.get().get<ProfileEntry>(parameters = { parametersOf() })

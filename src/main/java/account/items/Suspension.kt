/*
 * Singleton destination that forwards SuspendAction members to an instance resolved from Koin,
 * except for routeType.
 */
package account.items

import app.nav.context.NavDirectionContext
import app.navigation.MainTab
import app.navigation.SuspendAction
import customer.request2.BaseNavDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

object Suspension : BaseNavDestination(),
    SuspendAction by GlobalContext.get().get<SuspendAction>(parameters = { parametersOf() }) {
    // This takes precedence over any inherited or delegated routeType, so the origin is always the
    // MY_ACCOUNT main tab.
    override val routeType: NavDirectionContext = NavDirectionContext(origin = MainTab.MY_ACCOUNT)
}

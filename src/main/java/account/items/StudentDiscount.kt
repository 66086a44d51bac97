/*
 * Singleton destination that forwards StudentDiscountFeature members to a parameterless instance
 * resolved from Koin, except for routeType.
 */
package account.items

import app.nav.context.NavDirectionContext
import app.navigation7.ShortcutDestination
import customer.request2.BaseNavDestination
import entry.StudentDiscountFeature
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

object StudentDiscount : BaseNavDestination(),
    StudentDiscountFeature by GlobalContext.get().get<StudentDiscountFeature>(parameters = { parametersOf() }) {
    // This explicit override takes precedence over any inherited or delegated routeType and sets
    // the origin to the MY_ACCOUNT shortcut.
    override val routeType: NavDirectionContext = NavDirectionContext(origin = ShortcutDestination.MY_ACCOUNT)
}

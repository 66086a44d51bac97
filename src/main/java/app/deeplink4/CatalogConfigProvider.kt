/*
 * Forwards categories, restriction, payload, launch mode and new-task flag to an instance taken
 * from Koin's global container, and pins routeType to a home-tab context created once per
 * provider.
 */
package app.deeplink4

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.navigation.MainTab
import app.navigation.SuspendAction
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class CatalogConfigProvider : SuspendAction {

    /**
     * Resolved at construction, so Koin must already be started before this class is created.
     */
    private val delegate: SuspendAction = GlobalContext.get().get { parametersOf() }
    private val homeConfig = NavDirectionContext(origin = MainTab.HOME)

    override val categories get() = delegate.categories

    override val isRestricted get() = delegate.isRestricted

    override val payload: Any get() = delegate.payload

    override val launchMode: LaunchMode get() = delegate.launchMode

    override val isNewTask: Boolean get() = delegate.isNewTask

    override val routeType: NavDirectionContext get() = homeConfig
}

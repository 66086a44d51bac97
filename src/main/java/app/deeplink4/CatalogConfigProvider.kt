package app.deeplink4

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.navigation.MainTab
import app.navigation.SuspendAction
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Forwards every call to a SuspendAction taken from the global Koin container, except the route,
 * which is always the home tab.
 */
class CatalogConfigProvider : SuspendAction {

    /**
     * Resolved once when this object is built, so Koin must already be started by then.
     */
    private val delegate: SuspendAction = GlobalContext.get().get { parametersOf() }
    private val homeConfig = NavDirectionContext(tab = MainTab.HOME)

    override fun getCategories() = delegate.getCategories()

    override fun isRestricted() = delegate.isRestricted()

    override fun getPayload(): Any? = delegate.getPayload()

    override fun getLaunchMode(): LaunchMode = delegate.getLaunchMode()

    override fun isNewTask(): Boolean = delegate.isNewTask()

    override fun getRouteType(): NavDirectionContext = homeConfig
}

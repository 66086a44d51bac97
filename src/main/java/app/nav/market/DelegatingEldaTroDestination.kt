/*
 * A singleton destination that forwards every SwitchTarget call to an implementation taken from
 * the global Koin container. Navigation code can name a fixed object while the behaviour comes
 * from dependency injection.
 */
package app.nav.market

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import target.SwitchTarget

/**
 * The delegate is resolved when this object is first initialized, so Koin must already be started
 * before the first access.
 */
object DelegatingEldaTroDestination : MarketDestinationBase(), SwitchTarget {

    // Implementation resolved from the global Koin container
    private val delegate: SwitchTarget = GlobalContext.get().get<SwitchTarget>(parameters = { parametersOf() })

    override fun getRouteSet(): HashSet<NavRoute> = delegate.getRouteSet()

    override fun isSwitchRequired(): Boolean = delegate.isSwitchRequired()

    override fun createSwitchIntent(): Any = delegate.createSwitchIntent()

    override fun getRouteSpec(): LaunchMode = delegate.getRouteSpec()

    override fun getTopBarSpec(): NavDirectionContext = delegate.getTopBarSpec()

    override fun isBottomBarVisible(): Boolean = delegate.isBottomBarVisible()
}

/*
 * A navigation destination carrying listing parameters; its ItemSink members are delegated to an
 * instance taken from Koin's global container with navParam as the parameter, so Koin must be
 * started before construction.
 */
package app.navigation8

import app.catalog.sources.ItemSink
import app.catalog.sources.ListingParams
import app.nav.market.ArrayCopyBase as NavigationDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

public data class DorveTia(
    public val navParam: ListingParams
) : NavigationDestination(), ItemSink by GlobalContext.get().get<ItemSink>(
    qualifier = null,
    parameters = { parametersOf(navParam) }
) {
    override val parcelable get() = navParam

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DorveTia) return false

        if (navParam != other.navParam) return false

        return true
    }

    // The hash uses only navParam, matching equals, so two destinations with equal params are
    // equal even when their injected sinks differ.
    public override fun hashCode(): Int {
        var result = navParam.hashCode()
        return result
    }

    public override fun toString(): String {
        return "DorveTia(navParam=$navParam)"
    }
}

/*
 * Turns a ListingParams into a navigation destination. An ItemSink is resolved from Koin's root
 * scope with navParam as its parameter when the destination is constructed. Each read of the
 * routing properties is passed straight to that sink, so its current values are never cached here.
 * Only parcelable is answered locally.
 */
package app.navigation.destinations

import android.os.Parcelable
import app.catalog.sources.ItemSink
import app.catalog.sources.ListingParams
import org.koin.core.context.GlobalContext
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.market.ArrayCopyBase
import org.koin.core.parameter.parametersOf
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
data class DorveTiaDestination(val navParam: ListingParams) :
    ArrayCopyBase(), ItemSink {

    /**
     * Building a DorveTiaDestination before Koin starts fails at once with IllegalStateException.
     * Each copy() repeats this lookup.
     */
    private val delegate: ItemSink =
        (GlobalContext.getKoinApplicationOrNull()?.koin ?: throw IllegalStateException("KoinApplication has not been started"))
            .scopeRegistry.rootScope.get(qualifier = null, parameters = { parametersOf(navParam) }, clazz = ItemSink::class)

    /** Guess: the element type names a class found nowhere; the interface's HashSet<*> stands for it. */
    override val categories: HashSet<*>
        get() = delegate.categories

    override val isRestricted: Boolean
        get() = delegate.isRestricted

    override val launchMode: LaunchMode
        get() = delegate.launchMode

    override val isNewTask: Boolean get() = delegate.isNewTask

    /**
     * The parameter object itself is what gets parcelled, independent of the delegate.
     */
    override val parcelable: Parcelable get() = navParam

    override val payload: Any get() = delegate.payload

    override val routeType: NavDirectionContext get() = delegate.routeType

    override fun toString(): String = "DorveTia(navParam=$navParam)"
}

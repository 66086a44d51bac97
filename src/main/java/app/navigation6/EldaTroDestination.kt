/*
 * Wraps a SelectionParams value as an entry destination. The value is passed to Koin to resolve
 * the real destination, and most properties forward to that result. The value itself is returned
 * as the parcelable and decides equality.
 */
package app.navigation6

import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import org.koin.core.parameter.parametersOf
import entry.MarketEntry as EntryDestination
import entry.EntryOrigin
import entry.SelectionParams
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext

class EldaTroDestination private constructor(
    val navParam: SelectionParams,
) : ArrayCopyBase(), EntryDestination {
    /**
     * This is the only public constructor, so outside code always gets launcher-origin params with
     * the first argument true.
     */
    constructor() : this(SelectionParams(true, EntryOrigin.LAUNCHER))

    // Resolved from the global Koin container
    val delegate: EntryDestination = let {
        val parameters = arrayOf<Any?>(navParam)
        val koinApplication = GlobalContext.getKoinApplicationOrNull()
            ?: throw IllegalStateException("KoinApplication has not been started")
        koinApplication.koin.get<EntryDestination>(EntryDestination::class, null, { parametersOf(*parameters) })
    }

    override val categories: HashSet<*> get() = delegate.categories
    override val isRestricted: Boolean get() = delegate.isRestricted
    override val payload: Any get() = delegate.payload
    /**
     * Returned directly rather than from the delegate, so the parcel carries exactly the params
     * used for the Koin lookup.
     */
    override val parcelable: Parcelable get() = navParam
    override val launchMode: LaunchMode get() = delegate.launchMode
    override val isNewTask: Boolean get() = delegate.isNewTask
    override val routeType: NavDirectionContext get() = delegate.routeType

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is EldaTroDestination -> false
        this.navParam != other.navParam -> false
        else -> true
    }

    /**
     * Hashes only navParam, matching equals.
     */
    override fun hashCode(): Int = this.navParam.hashCode()

    override fun toString() = "EldaTro(navParam=$navParam)"
}

/*
 * Exposes one navigation target that forwards every property except routeType to an ApiModelBase
 * fetched from Koin, with route params built from ExploreTheStoreKeys and
 * RendaViaKind.STUDENT_OFFER. Because this is an object, the lookup runs once, on first access, so
 * Koin must already be started by then. Every later read returns the delegate's current values.
 */
package rendavia

import android.os.Parcelable
import app.api.model.ApiModelBase
import app.api.model.ExploreTheStoreKeys
import app.api.model.Params as RouteParams
import app.api.model.RendaViaKind
import app.nav.market.ArrayCopyBase
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import java.util.HashSet

object RendaViaFeatureDelegate : ArrayCopyBase(), ApiModelBase {
    // Resolved eagerly from the global Koin context.
    private val delegate: ApiModelBase = GlobalContext.get().get(
        parameters = { parametersOf(RouteParams(ExploreTheStoreKeys, RendaViaKind.STUDENT_OFFER)) }
    )

    override val payload: Any
        get() = delegate.payload

    override val categories: HashSet<String>
        // The delegate's type declares HashSet<*>; the unchecked cast keeps this override's type.
        @Suppress("UNCHECKED_CAST")
        get() = delegate.categories as HashSet<String>

    override val launchMode: LaunchMode
        get() = delegate.launchMode

    override val parcelable: Parcelable
        get() = delegate.parcelable

    override val isNewTask: Boolean
        get() = delegate.isNewTask

    override val isRestricted: Boolean
        get() = delegate.isRestricted

    /**
     * Built here rather than forwarded, so it can differ from delegate.routeType; it uses the same
     * STUDENT_OFFER kind as the lookup params.
     */
    override val routeType: NavDirectionContext = NavDirectionContext(RendaViaKind.STUDENT_OFFER)
}

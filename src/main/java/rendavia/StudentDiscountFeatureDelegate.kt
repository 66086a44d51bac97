package rendavia

import android.os.Parcelable
import app.api.model.RendaViaKind
import entry.StudentDiscountFeature
import app.nav.market.ArrayCopyBase
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import java.util.HashSet

/**
 * Navigation values come from the injected StudentDiscountFeature, except routeType, which is
 * fixed here.
 */
object StudentDiscountFeatureDelegate : ArrayCopyBase(), StudentDiscountFeature {
    // Resolved eagerly from the global Koin context.
    private val delegate: StudentDiscountFeature = GlobalContext.get().get(parameters = { parametersOf() })

    override val payload: Any
        get() = delegate.payload

    override val categories: HashSet<String>
        get() = delegate.categories

    override val launchMode: LaunchMode
        get() = delegate.launchMode

    override val parcelable: Parcelable
        get() = delegate.parcelable

    override val isNewTask: Boolean
        get() = delegate.isNewTask

    override val isRestricted: Boolean
        get() = delegate.isRestricted

    /**
     * Fixed locally and not taken from the delegate.
     *
     * Guess: the lost discount.DiscountKind.STUDENT_DISCOUNT is RendaViaKind's only constant
     * STUDENT_OFFER, the route origin RendaViaFeatureDelegate uses for the same feature.
     */
    override val routeType: NavDirectionContext = NavDirectionContext(RendaViaKind.STUDENT_OFFER)
}

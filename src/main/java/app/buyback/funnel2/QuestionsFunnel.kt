/*
 * Navigation destination for the questions step of a buyback flow. It resolves its OfferEventZ
 * target from Koin once, at construction, using the given FlowParams, and forwards every
 * navigation property to that target except parcelable. Koin must be started before an instance is
 * created.
 */
package app.buyback.funnel2

import android.os.Parcelable
import app.buyback.params.FlowParams
import app.buyback.params.OfferEventZ
import app.nav.context.EventHandler
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * There is no default for navParam, so callers always supply the params. Equality compares
 * navParam only, since the delegate is not a constructor property.
 */
data class QuestionsFunnel(
    val navParam: FlowParams,
) : EventHandler, OfferEventZ {
    // The actual destination is provided by Koin for the given parameters.
    private val delegate: OfferEventZ =
        GlobalContext.get().get<OfferEventZ>(parameters = { parametersOf(navParam) })

    override val launchMode: LaunchMode get() {
        return this.delegate.launchMode
    }

    /**
     * Returns the params themselves rather than the delegate's value, so the receiver gets exactly
     * what this destination was built with.
     */
    override val parcelable: Parcelable get() = navParam

    override val categories: HashSet<*> get() {
        return this.delegate.categories
    }

    override val routeType: NavDirectionContext get() {
        return this.delegate.routeType
    }

    override val isRestricted: Boolean get() {
        return this.delegate.isRestricted
    }

    override val payload: Any get() {
        return this.delegate.payload
    }

    override val isNewTask: Boolean get() {
        return this.delegate.isNewTask
    }
}

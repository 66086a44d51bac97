/*
 * Wraps whatever FullNavigation Koin's global container supplies for the given GooglePay params
 * and forwards every navigation property to it. The delegate is resolved once at construction, so
 * Koin must already be started by then.
 */
package app.payment.nav2

import app.navigation3.FullNavigation
import app.navigation3.GooglePay
import app.nav.context.EventHandler
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

data class PaymentWeb(val params: GooglePay) : FullNavigation, EventHandler {

    val delegate = GlobalContext.get().get<FullNavigation> { parametersOf(params) }

    override val categories get() = delegate.categories

    override val isRestricted get() = delegate.isRestricted

    override val payload get() = delegate.payload

    override val parcelable get() = delegate.parcelable

    override val launchMode get() = delegate.launchMode

    override val isNewTask get() = delegate.isNewTask

    override val routeType get() = delegate.routeType
}

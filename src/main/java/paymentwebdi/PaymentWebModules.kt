package paymentwebdi

import app.core.lazy.paymentWebModule
import org.koin.core.context.loadKoinModules

/**
 * The payment page's own definitions (app/core/lazy PaymentModule's paymentWebModule), loaded once, as the first
 * of its screens (the trampoline, the Chrome Custom Tab's starter and receiver) starts.
 */
object PaymentWebModules {
    val loadModules: Lazy<Unit> = lazy { loadKoinModules(paymentWebModule) }
}

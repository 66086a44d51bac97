/*
 * Serves as a Koin definition body. Given a scope, it returns either the shared AdyenPaymentMethod
 * or a new payment repository or flow handler, built from scope lookups plus that method. The type
 * fixed at construction decides which object each call yields. Types other than 0 build a fresh
 * instance on every call.
 */
package psp.factories

import app.payment.AdyenPaymentMethod
import adyen.AdyenPaymentRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.scope.Scope as KoinScope
import payment.flow.PaymentFlowHandler
import app.payment9.PspPaymentApi
import app.payment9.PspProfileApi
import app.coroutines6.Callback
import app.coroutines6.Reporter
import app.buyback.identity.DeferredAction

// Client factories selected by [type] for the PSP client setup.
class PspClientFactories(
    private val deps: AdyenPaymentMethod,
    private val type: Int,
) : (KoinScope) -> Any? {
    override operator fun invoke(scope: KoinScope): Any? {
        when (type) {
            // Type 0 returns the same deps instance every time.
            0 -> return deps
            1 -> {
                val callback: Callback = scope.get()
                // Arguments are resolved in constructor order, and the DeferredAction values are
                // handed as parameter definitions only to the lookups that need them.
                return AdyenPaymentRepository(
                    scope.get(parameters = DeferredAction(18) as ParametersDefinition),
                    scope.get(),
                    callback,
                    scope.get(parameters = DeferredAction(19) as ParametersDefinition),
                    scope.get<Reporter>(),
                    deps,
                )
            }
            else -> {
                // Any type other than 0 and 1 builds a PaymentFlowHandler, resolving the payment
                // API first.
                val paymentApi: PspPaymentApi = scope.get(parameters = DeferredAction(20) as ParametersDefinition)
                return PaymentFlowHandler(
                    deps,
                    scope.get<PspProfileApi>(),
                    paymentApi,
                    scope.get(parameters = DeferredAction(21) as ParametersDefinition),
                )
            }
        }
    }
}

/*
 * Acts as a Koin definition lambda that takes a scope and returns one of four payment objects,
 * each built around the same PaymentRequestData and chosen by kind. Kind 0 returns that request
 * object itself. Kinds 1 and 2 first resolve their collaborators from the scope. Every other kind
 * builds the Google Pay provider from the request alone. Nothing is cached between calls.
 */
package app.lazy.providers

import android.app.Application
import org.koin.core.scope.Scope as KoinScope
import app.flow.state.StateMarkerA
import app.flow.state.StateMarkerC
import app.flow.state.StateMarkerE
import app.flow.continuation.FlowCallback
import app.flow.continuation.Step
import app.flow.continuation.SuspendMarker
import payments.processout.ProcessOutGooglePayProvider
import payment.flow.PaymentFlowHandler
import app.payment2.PaymentRequestData
import payment.ProcessOutCardPayment

// kind selects which PSP client this instance creates.
class PspClientDefinitions(
    @JvmField val pspClient: PaymentRequestData,
    @JvmField val kind: Int
) : Function1<KoinScope, Any> {
    /**
     * Unknown kinds, negatives included, fall through to the else branch rather than failing.
     */
    override fun invoke(scope: KoinScope): Any = when (kind) {
        0 -> {
            pspClient
        }
        1 -> {
            // The middle lookup argument differs per dependency: these two pass FactoryFunction 3
            // and 4, kind 2 passes 0 to 2, and the others pass null. Every result is cast, so a
            // binding of another type throws ClassCastException.
            val stateMarkerA = scope.get(null, FactoryFunction(3), StateMarkerA::class) as StateMarkerA
            val stateMarkerE = scope.get(null, FactoryFunction(4), StateMarkerE::class) as StateMarkerE
            val suspendMarker = scope.get(null, null, SuspendMarker::class) as SuspendMarker
            val flowCallback = scope.get(null, null, FlowCallback::class) as FlowCallback
            val application = scope.get(null, null, Application::class) as Application
            val step = scope.get(null, null, Step::class) as Step
            ProcessOutCardPayment(
                application,
                step,
                stateMarkerA,
                suspendMarker,
                flowCallback,
                stateMarkerE,
                pspClient
            )
        }
        2 -> {
            PaymentFlowHandler(
                scope.get(null, FactoryFunction(0), StateMarkerE::class) as StateMarkerE,
                scope.get(null, FactoryFunction(1), StateMarkerA::class) as StateMarkerA,
                scope.get(null, FactoryFunction(2), StateMarkerC::class) as StateMarkerC,
                pspClient
            )
        }
        else -> {
            ProcessOutGooglePayProvider(
                pspClient,
            )
        }
    }
}

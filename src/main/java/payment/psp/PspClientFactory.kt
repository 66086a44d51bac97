package payment.psp

import app.logging5.PaymentLogger
import app.parcel2.PspCode
import app.payment.PaymentProvider
import org.koin.core.scope.Scope
import payment.we.WeProvider
import remote.source.RemoteSource

/**
 * Holds one builder per PSP component, each taking the Koin scope it is resolved from.
 */
data class PspClientFactory
    (val psp: PspCode, val logger: (Scope) -> PaymentLogger, val creditCardPspMethod: (Scope) -> PaymentProvider, val hppPspMethod: (Scope) -> WeProvider, val googlePayMethod: (Scope) -> RemoteSource)

package payment.psp

import app.parcel2.PspCode
import org.koin.core.scope.Scope

/**
 * Holds one builder per PSP component, each taking the Koin scope it is resolved from (the payment
 * logger, the credit card processor, the HPP web view handler and the Google Pay handler).
 */
data class PspClientFactory
    (val psp: PspCode, val logger: (Scope) -> Any?, val creditCardPspMethod: (Scope) -> Any?, val hppPspMethod: (Scope) -> Any?, val googlePayMethod: (Scope) -> Any?)

package app.flow.state

import app.logging5.PaymentLogger
import app.parcel2.PspCode

/** The PSP's name as the payment logs report it ("adyen", "processout"). */
internal val PspCode.value: String
    get() = name.lowercase()

/**
 * The payment logger of one payment service: its lines carry the service name and the PSP (read back
 * from its [psp] name).
 */
internal fun provideLogContext(service: String, psp: String?): PaymentLogger =
    PaymentServiceLogger(service, PspCode.entries.firstOrNull { it.value == psp })

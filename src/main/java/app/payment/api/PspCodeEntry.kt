package app.payment.api

/**
 * The payment service providers as the payment API names them in psp_code: each entry lists the
 * psp_code titles ([ApiPspCode.title]) that belong to it. PaymentMethodMapper drops a payment method
 * whose title is in no entry; ScreenComposables.toPaymentProvider maps a title to its provider.
 */
enum class PspCodeEntry(val ids: List<String>) {
    // Guess: the API titles are the provider names the payment logs report (PaymentLogger).
    ADYEN(listOf("adyen")),
    PROCESSOUT(listOf("processout")),
}

package app.payment.api

/**
 * Payment architecture of a payment method ("architecture" in the payment methods response);
 * mapped to PaymentArchitecture by PaymentMethodMapper.
 */
enum class Architecture {
    FINPAY,
    LEGACY,
}

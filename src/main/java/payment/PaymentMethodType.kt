package payment

/**
 * How a user's wallet is paid out, by country: BANK_ACCOUNT (account and routing number) in the US,
 * BACS (account number and sort code) in GB, RIB (IBAN) elsewhere.
 */
enum class PaymentMethodType {
    RIB,
    BANK_ACCOUNT,
    BACS,
}

package entry

/**
 * Entry that Koin supplies to app.account.injection.PaymentServiceHolder; no caller shows members, so it declares none.
 */
interface PaymentEntry

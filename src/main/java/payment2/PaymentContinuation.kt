package payment2

/**
 * Type of the continuation remoteconfig.PaymentFlagsApi.fetchWalletBalance resumes through. No
 * caller shows members, so none are declared.
 */
interface PaymentContinuation

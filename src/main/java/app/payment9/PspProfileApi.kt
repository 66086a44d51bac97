package app.payment9

/**
 * The payment-sync side of a PSP client (Koin binds PaymentSyncer under this type, see
 * PspModuleFactories kind 0).
 */
interface PspProfileApi

package app.buyback.params

/**
 * Entry that Koin supplies to app.account.injection.AddressServiceHolder; no caller shows members, so it declares none.
 */
interface WalletEntry

package app.buyback.params

/**
 * Entry that Koin supplies to app.account.injection.AddressRepositoryHolder; no caller shows members, so it declares none.
 */
interface IdentityDocumentsEntry

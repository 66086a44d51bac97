package app.buyback.params

/**
 * The direction that app.account.injection.AddressRepositoryHolder resolves with the profile's
 * IdentityDocumentsParams (the profile's identity row): the identity documents screen's navigation
 * request, OfferEventP (BelvoZaActivityNav), under the name the holder gives it.
 */
typealias IdentityDocumentsEntry = OfferEventP

package app.buyback.params

/**
 * The direction that app.account.injection.AddressServiceHolder resolves with the profile's
 * WalletParams (the profile's banking row): the bank details step's navigation request,
 * OfferEventD (BuybackBankingNavigation), under the name the holder gives it.
 */
typealias WalletEntry = OfferEventD

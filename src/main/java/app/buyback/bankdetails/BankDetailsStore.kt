package app.buyback.bankdetails

/**
 * The bank details screen's store, which app.di13.ModuleLambda kind 23 registers as a factory
 * (app.di11.FactoryLambda kind 10). No caller shows members, so it declares none.
 */
class BankDetailsStore

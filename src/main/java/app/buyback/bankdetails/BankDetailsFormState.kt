package app.buyback.bankdetails

/**
 * The bank details form's state, which app.di13.ModuleLambda kind 23 registers as a factory
 * (app.di11.FactoryLambda kind 11). No caller shows members, so it declares none.
 */
class BankDetailsFormState

package tracking

/**
 * The buyback questions funnel's tracker, which NavGraphConfigurator kind 17 registers
 * (app.core.lazy.ModuleDefinitions kind 26).
 * No caller shows members, so it declares none.
 */
class BuybackTracker

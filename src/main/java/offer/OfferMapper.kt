package offer

/**
 * The buyback questions funnel's offer mapper, which NavGraphConfigurator kind 17 registers
 * (app.core.lazy.ModuleDefinitions kind 20).
 * No caller shows members, so it declares none.
 */
class OfferMapper

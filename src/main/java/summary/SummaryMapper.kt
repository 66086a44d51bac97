package summary

/**
 * The buyback questions funnel's summary mapper, which NavGraphConfigurator kind 17 registers
 * (app.core.lazy.ModuleDefinitions kind 25).
 * No caller shows members, so it declares none.
 */
class SummaryMapper

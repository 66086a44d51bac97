package identity

/**
 * The buyback questions funnel's identity mapper, which NavGraphConfigurator kind 17 registers
 * (app.core.lazy.ModuleDefinitions kind 23).
 * No caller shows members, so it declares none.
 */
class IdentityMapper

package address

/**
 * The buyback questions funnel's address mapper, which NavGraphConfigurator kind 17 registers
 * (app.core.lazy.ModuleDefinitions kind 21).
 * No caller shows members, so it declares none.
 */
class AddressMapper

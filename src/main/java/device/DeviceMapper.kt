package device

/**
 * The buyback questions funnel's device mapper, which NavGraphConfigurator kind 17 registers
 * (app.core.lazy.ModuleDefinitions kind 24).
 * No caller shows members, so it declares none.
 */
class DeviceMapper

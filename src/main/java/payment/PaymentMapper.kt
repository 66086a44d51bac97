package payment

/**
 * The buyback questions funnel's payment mapper, which NavGraphConfigurator kind 17 registers
 * (app.core.lazy.ModuleDefinitions kind 22).
 * No caller shows members, so it declares none.
 */
class PaymentMapper

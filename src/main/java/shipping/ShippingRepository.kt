package shipping

/**
 * The buyback questions funnel's shipping repository, under which NavGraphConfigurator kind 17
 * binds ShippingRepositoryImpl.
 * No caller shows members, so it declares none.
 */
interface ShippingRepository

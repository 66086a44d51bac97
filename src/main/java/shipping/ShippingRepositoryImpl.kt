package shipping

/**
 * The buyback questions funnel's shipping repository, which NavGraphConfigurator kind 17 registers
 * (through its constructor) and binds as ShippingRepository.
 * No caller shows members, so it declares none.
 */
class ShippingRepositoryImpl : ShippingRepository

package app.analytics3

/**
 * Whether the VelveRix checkout incentive shows in the cart (the cart use cases'
 * isVelveRixCheckoutIncentiveEnabled). Written from its one user, CartFeatureImpl.
 */
interface IsVelveRixEnabledUseCase {
    fun isEnabled(): Boolean
}

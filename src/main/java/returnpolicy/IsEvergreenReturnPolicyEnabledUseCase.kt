package returnpolicy

/**
 * Whether the evergreen return policy is on (the cart use cases' isEvergreenReturnPolicyEnabled).
 * Written from its one user, CartFeatureImpl.
 */
interface IsEvergreenReturnPolicyEnabledUseCase {
    fun isEnabled(): Boolean
}

package usecases

import app.pricing.PricingFlags

/**
 * Reads the remote pricing flag that enables the verified-refurbished call to action.
 */
class ShowCtaInRefurbishedModalUseCaseImpl(
    val featureFlags: PricingFlags,
) : ShowCtaInRefurbishedModalUseCase {
    override fun invoke(): Boolean = featureFlags.isVerifiedRefurbishedCtaEnabled
}

package markers2

import app.pricing.PricingFlags

/**
 * Shows the warranty exclusions when the remote flag says so.
 */
class RemoteConfigReader(
    val remoteConfig: PricingFlags
) : PlaceholderSignal {
    override suspend fun invoke(): Boolean = remoteConfig.isWarrantyExclusionsDisplayed
}

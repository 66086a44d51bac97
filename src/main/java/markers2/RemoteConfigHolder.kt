package markers2

import app.pricing.PricingFlags

/**
 * Shows the legal mentions when the remote flag says so.
 */
class RemoteConfigHolder(
    val remoteConfig: PricingFlags
) : PlaceholderMarker {
    override suspend fun invoke(): Boolean = remoteConfig.areLegalMentionsDisplayed
}

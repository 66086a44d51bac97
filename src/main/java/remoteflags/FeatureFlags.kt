package remoteflags

import app.pricing.PricingFlags
import flagapi.AppFlagsApi
import flagapi.CartFlagsApi
import flagapi.MobileAppsFlagsApi
import remoteconfig.PreferencesStore

/**
 * The remote feature flags as one object, one group per feature area (implemented by
 * app.remoteconfig.CompositeFeatureFlags, whose readers take the groups by these names).
 */
interface FeatureFlags {
    val buybackFlags: PreferencesStore
    val coreFlags: AppFlagsApi
    val checkoutFlags: CartFlagsApi
    val identityFlags: MobileAppsFlagsApi
    val browsingFlags: PricingFlags
}

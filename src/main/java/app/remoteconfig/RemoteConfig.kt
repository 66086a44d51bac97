package app.remoteconfig

import flagapi.CartFlagsApi
import remoteconfig.PreferencesStore
import app.pricing.PricingFlags

/**
 * The app's remote configuration, one group of flags per feature area.
 */
interface RemoteConfig {
    /** Buyback (trade-in, swap, KYC) switches. */
    val buybackFlags: PreferencesStore

    /** Cart and checkout switches. */
    val checkoutFlags: CartFlagsApi

    /** Browsing and pricing switches. */
    val browsingFlags: PricingFlags

    /** Version of the shake confirmation to send; 0 or less sends none. */
    fun getShakeConfirmationVersion(): Int
}

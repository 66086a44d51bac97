/*
 * Presents nine flag interfaces as one object through Kotlin interface delegation. Each
 * interface's members forward to the constructor argument named after `by`, so code that asks for
 * FeatureFlags or the app RemoteConfig gets every group from a single instance. The body itself
 * defines only the shake confirmation version, which it reads from the buyback group.
 */
package app.remoteconfig

import flagapi.AccountFlagsApi
import flagapi.AppFlagsApi
import flagapi.CartFlagsApi
import flagapi.MobileAppsFlagsApi
import flagapi.PaymentFlagsApi
import remoteconfig.PreferencesStore
import app.pricing.PricingFlags
import flagapi.RemoteConfig
import remoteconfig.ProductFeatureFlags as SearchAndRecoFlagsApi
import app.config.RemoteConfig as AppRemoteConfig
import remoteflags.FeatureFlags

/**
 * Five arguments are also exposed as override properties; lifecycle, searchAndReco, content and
 * payIn serve only as delegates.
 */
internal class CompositeFeatureFlags(
    override val buybackFlags: PreferencesStore,
    override val coreFlags: AppFlagsApi,
    lifecycle: AccountFlagsApi,
    searchAndReco: SearchAndRecoFlagsApi,
    override val checkoutFlags: CartFlagsApi,
    content: RemoteConfig,
    override val identityFlags: MobileAppsFlagsApi,
    payIn: PaymentFlagsApi,
    override val browsingFlags: PricingFlags,
) : FeatureFlags,
    AppRemoteConfig,
    PreferencesStore by buybackFlags,
    AppFlagsApi by coreFlags,
    AccountFlagsApi by lifecycle,
    SearchAndRecoFlagsApi by searchAndReco,
    CartFlagsApi by checkoutFlags,
    RemoteConfig by content,
    MobileAppsFlagsApi by identityFlags,
    PaymentFlagsApi by payIn,
    PricingFlags by browsingFlags,
    app.remoteconfig.RemoteConfig {

    // Guess: the shake confirmation's version is the buyback group's shake CTA type (both: 0 or
    // less means no shake-specific confirmation).
    override fun getShakeConfirmationVersion(): Int = buybackFlags.shakingCtaType
}

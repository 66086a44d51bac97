package app.remoteconfig

import flagapi.AccountFlagsApi
import flagapi.AppFlagsApi
import flagapi.CartFlagsApi
import flagapi.MobileAppsFlagsApi
import flagapi.PaymentFlagsApi
import featureflags.PreferencesStore
import featureflags.PricingFlags
import flagapi.RemoteConfig
import featureflags.SearchAndRecoFlagsApi
import app.config.RemoteConfig as AppRemoteConfig
import remoteflags.FeatureFlags

/**
 * Presents every flag group as one FeatureFlags object by delegating each interface to its own
 * instance. If two interfaces declare the same member, Kotlin requires an explicit override here.
 */
internal class CompositeFeatureFlags(
    buyback: PreferencesStore,
    core: AppFlagsApi,
    lifecycle: AccountFlagsApi,
    searchAndReco: SearchAndRecoFlagsApi,
    checkout: CartFlagsApi,
    content: RemoteConfig,
    identity: MobileAppsFlagsApi,
    payIn: PaymentFlagsApi,
    browsing: PricingFlags,
) : FeatureFlags,
    AppRemoteConfig,
    PreferencesStore by buyback,
    AppFlagsApi by core,
    AccountFlagsApi by lifecycle,
    SearchAndRecoFlagsApi by searchAndReco,
    CartFlagsApi by checkout,
    RemoteConfig by content,
    MobileAppsFlagsApi by identity,
    PaymentFlagsApi by payIn,
    PricingFlags by browsing

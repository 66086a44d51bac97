/*
 * Builds one Koin definition per numeric id. Invoke casts its first argument to a Koin Scope,
 * pulls constructor arguments from it by type, by qualifier name or through androidContext(), and
 * returns a new instance on every call. The second argument is never read. Many branches share the
 * GdprConsentStore and ShouldSkipGdprConsentUseCase pair. Ids 13, 16 to 19 and 21 pick
 * ConsentManager instances by qualifier name, so those names must match the ones the managers were
 * registered under. Ids 24, 26 and 27 never touch the scope.
 */
package app.di6

import analytics.algolia.AlgoliaGdprConsentHandler
import analytics.events2.InAppMessageManager
import android.content.Context
import app.algolia.AppIdConfigA
import app.algolia.AppIdConfigB
import app.analytics6.AnalyticsDestination
import app.braze2.BrazeAnalytics
import app.braze.BrazeConsent
import app.braze2.BrazeGdprHandler
import app.braze.config.BrazeConfiguration
import app.buyback6.ConsentRepository
import app.consent2.ConsentManager
import app.device.DeviceNameFormatter
import app.lorveria.LorveRiaConsentHandler
import app.encoding.XorDecoder
import app.foundation.navigation.IsBuybackEnabledUseCase
import app.gdpr.consent.GdprConsentStore
import app.gdpr.consent2.ShouldSkipGdprConsentUseCase
import app.navigation.modules.OnboardingEntryPoint
import app.config12.AdyenConfiguration
import app.providers.ProviderDispatcher
import app.res.R
import app.settings.ConsentSettings
import visitor.VisitorIdStorage
import buyback.config.BuyBackFlags
import checkout.repository.RepositoryHolder
import lorveria.LorveRiaTracker
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.get
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import startup.AppsFlyerAdsConsent
import startup.AppsFlyerGdprConsent

/**
 * Ids 0, 1, 7 to 9, 12, 13, 15 to 28 and the else branch of the R8 lambda group
 * app.di6.DefinitionDispatcher, moved out of it with their bodies unchanged (first-commit text; 22 is
 * the first-commit trackers list): the onboarding entry point, buyback flags, the
 * consents and trackers other than Firebase's (AnalyticsDestination and BrazeAnalytics target another
 * version's events), the Adyen, Braze and Algolia configurations, the visitor id storage and a
 * repository holder, which no built file builds (the build has ids 5, 6, 10, 11, 14 and 22).
 * Kept out of the build.
 */
class LostDefinitionDispatcher(@JvmField val id: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Every branch that reads p1 casts it to Scope first, so any other argument throws
     * ClassCastException there. Ids 24, 26 and 27 accept anything, null included. This class
     * caches nothing, so each call returns a fresh object.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The id is fixed at construction, so one instance always builds the same kind of object.
        // An id with no branch here, such as 2 to 6, 10, 11, 14 or a negative id, does not fail:
        // it reaches the else branch and builds a RepositoryHolder.
        when (id) {
            0 -> {
                val scope = p1 as Scope
                // Koin's androidContext() reads the Android context registered when Koin was
                // started, and throws if none was registered.
                val ctx = scope.androidContext()
                return OnboardingEntryPoint(ctx)
            }

            1 -> {
                val scope = p1 as Scope
                // scope.get resolves by type alone and throws if no IsBuybackEnabledUseCase
                // definition is visible from this scope.
                val param = scope.get<IsBuybackEnabledUseCase>()
                return BuyBackFlags(param)
            }

            7 -> {
                val scope = p1 as Scope
                val store = scope.get<GdprConsentStore>()
                val skipUseCase = scope.get<ShouldSkipGdprConsentUseCase>()
                val ctx = scope.androidContext()
                // The context goes last here. Id 15 looks up the same three values in a different
                // order but passes them in this same order.
                return AppsFlyerGdprConsent(store, skipUseCase, ctx)
            }

            8 -> {
                val scope = p1 as Scope
                val store = scope.get<GdprConsentStore>()
                val skipUseCase = scope.get<ShouldSkipGdprConsentUseCase>()
                // These are the same two lookups as id 7, without the context. Id 9 builds
                // AlgoliaGdprConsentHandler from the identical pair.
                return AppsFlyerAdsConsent(store, skipUseCase)
            }

            9 -> {
                val scope = p1 as Scope
                val store = scope.get<GdprConsentStore>()
                val skipUseCase = scope.get<ShouldSkipGdprConsentUseCase>()
                return AlgoliaGdprConsentHandler(store, skipUseCase)
            }

            12 -> {
                val scope = p1 as Scope
                val tracker = scope.get<LorveRiaTracker>()
                val store = scope.get<GdprConsentStore>()
                val skipUseCase = scope.get<ShouldSkipGdprConsentUseCase>()
                // This is the only consent handler that also needs a LorveRiaTracker, which it
                // passes ahead of the shared store and use case pair.
                return LorveRiaConsentHandler(tracker, store, skipUseCase)
            }

            13 -> {
                val scope = p1 as Scope
                // Nine ConsentManager lookups by qualifier name, returned in a fixed order. A name
                // with no registered definition makes the whole list throw. Braze and AppsFlyer
                // each appear twice, once under a GDPR name and once under a DMA name.
                return listOf(
                    scope.get<ConsentManager>(named("braze_GDPR")),
                    scope.get<ConsentManager>(named("braze_audience_share_DMA")),
                    scope.get<ConsentManager>(named("firebase_analytics_GDPR")),
                    scope.get<ConsentManager>(named("firebase_ads_GDPR")),
                    scope.get<ConsentManager>(named("eb_GDPR")),
                    scope.get<ConsentManager>(named("amplitude_GDPR")),
                    scope.get<ConsentManager>(named("algolia_analytics_GDPR")),
                    scope.get<ConsentManager>(named("apps_flyer_DMA")),
                    scope.get<ConsentManager>(named("apps_flyer_GDPR"))
                )
            }

            15 -> {
                val scope = p1 as Scope
                val ctx = scope.androidContext()
                val store = scope.get<GdprConsentStore>()
                val skipUseCase = scope.get<ShouldSkipGdprConsentUseCase>()
                return BrazeGdprHandler(store, skipUseCase, ctx)
            }

            16 -> {
                val scope = p1 as Scope
                val consent = scope.get<ConsentManager>(named("apps_flyer_GDPR"))
                val ctx = scope.androidContext()
                // AnalyticsDestination is built from different argument types in ids 16, 17, 18
                // and 21: consent then Context, Lazy then consent, consent then VisitorIdStorage,
                // and Context then consent. The types and their order pick which constructor runs.
                return AnalyticsDestination(consent, ctx)
            }

            17 -> {
                val scope = p1 as Scope
                // The initializer object runs only when the Lazy's value is first read, not here.
                // SYNCHRONIZED makes concurrent first reads run it once and share the result. It
                // keeps a reference to this scope until then.
                val lazyValue = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProviderDispatcher(scope, 3))
                val consent = scope.get<ConsentManager>(named("eb_GDPR"))
                return AnalyticsDestination(lazyValue, consent)
            }

            18 -> {
                val scope = p1 as Scope
                val consent = scope.get<ConsentManager>(named("algolia_analytics_GDPR"))
                val visitorIdStorage = scope.get<VisitorIdStorage>()
                return AnalyticsDestination(consent, visitorIdStorage)
            }

            19 -> {
                val scope = p1 as Scope
                val consent = scope.get<ConsentManager>(named("braze_GDPR"))
                val configuration = scope.get<BrazeConfiguration>()
                return BrazeAnalytics(consent, configuration)
            }

            20 -> {
                val scope = p1 as Scope
                val store = scope.get<GdprConsentStore>()
                val ctx = scope.androidContext()
                val skipUseCase = scope.get<ShouldSkipGdprConsentUseCase>()
                // Id 23 builds the same class, but this call passes no ConsentSettings. Id 23
                // inserts ConsentSettings before the context.
                return BrazeConsent(store, skipUseCase, ctx)
            }

            21 -> {
                val scope = p1 as Scope
                val consent = scope.get<ConsentManager>(named("amplitude_GDPR"))
                val ctx = scope.androidContext()
                return AnalyticsDestination(ctx, consent)
            }

            // The first-commit trackers list (all six trackers); this version's is in DefinitionDispatcher.kt.
            22 -> {
                val scope = p1 as Scope
                // Six InAppMessageManager lookups by qualifier, returned in this order. As with id
                // 13, one unregistered name fails the whole list.
                return listOf(
                    scope.get<InAppMessageManager>(named("braze_tracker")),
                    scope.get<InAppMessageManager>(named("firebase_tracker")),
                    scope.get<InAppMessageManager>(named("lorveria_tracker")),
                    scope.get<InAppMessageManager>(named("amplitude_tracker")),
                    scope.get<InAppMessageManager>(named("algolia_analytics_tracker")),
                    scope.get<InAppMessageManager>(named("apps_flyer_tracker"))
                )
            }

            23 -> {
                val scope = p1 as Scope
                val ctx = scope.androidContext()
                val store = scope.get<GdprConsentStore>()
                val skipUseCase = scope.get<ShouldSkipGdprConsentUseCase>()
                val settings = scope.get<ConsentSettings>()
                return BrazeConsent(store, skipUseCase, settings, ctx)
            }

            // Ids 24, 26 and 27 never read p1, so they can be invoked without a scope.
            24 -> {
                // DeviceNameFormatter.ensureLoaded() runs before decoding, here and in id 28. The
                // decoded value goes straight into AdyenConfiguration, and nothing in this branch
                // checks or caches it.
                DeviceNameFormatter.ensureLoaded()
                val value = XorDecoder.decode(listOf<Int>(/* YOUR_ENCODED_KEY */), XorDecoder.key)
                return AdyenConfiguration(value)
            }

            25 -> {
                val scope = p1 as Scope
                val ctx = scope.androidContext()
                return VisitorIdStorage(ctx)
            }

            26 -> {
                // This branch has no dependencies, so each call returns a new AppIdConfigA. Id 27
                // likewise returns a new AppIdConfigB.
                return AppIdConfigA()
            }

            27 -> {
                return AppIdConfigB()
            }

            28 -> {
                val scope = p1 as Scope
                // The context comes from a plain get<Context>() here, rather than from
                // androidContext() as in the other branches that need one.
                val context = scope.get<Context>()
                DeviceNameFormatter.ensureLoaded()
                val apiKey = XorDecoder.decode(listOf<Int>(/* YOUR_ENCODED_API_KEY */), XorDecoder.key)
                // The arguments are positional: the context, the decoded key, then the 24dp and
                // the 48dp notification icon ids, in that order.
                return BrazeConfiguration(
                    context,
                    apiKey,
                    R.drawable.ic_notification_icon_24dp,
                    R.drawable.ic_notification_icon_48dp
                )
            }

            else -> {
                // This is the fallback for every id not listed above, so a mistyped id silently
                // builds a RepositoryHolder instead of failing.
                val scope = p1 as Scope
                val param = scope.get<ConsentRepository>()
                return RepositoryHolder(param)
            }
        }
    }
}

package app.di6

import analytics.events2.InAppMessageManager
import android.content.res.Resources
import app.analytics4.FirebaseAnalyticsHandler
import app.consent2.ConsentManager
import app.db.MarketDao
import app.db.MarketPlaceDaoImpl
import app.consent.analytics.AnalyticsConsentHandler
import app.consent.analytics.AdsPersonalizationConsentHandler
import app.gdpr.consent.GdprConsentStore
import app.gdpr.consent2.ShouldSkipGdprConsentUseCase
import app.markets3.EmbeddedMarketSource
import app.markets3.LocalMarketSource
import com.squareup.moshi.Moshi
import org.koin.core.context.GlobalContext
import org.koin.core.component.get
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Koin definitions, selected by id (the coroutine context folds are in LibraryDefinitionDispatcher.kt).
class DefinitionDispatcher(@JvmField val id: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Which definition runs depends only on id: ids 5 and 6 are the local and embedded market
     * sources, 10, 11 and 14 the Firebase tracker and its consents, 13 and 22 the consents and trackers lists
     * (the Amplitude tracker, and Braze's that stays off the list, are registered in app.core.lazy's analyticsRouterModule). The other
     * ids (definitions that no built file builds) are in LostDefinitionDispatcher.kt, and 2 to 4
     * (kotlinx.coroutines' thread-context folds) in LibraryDefinitionDispatcher.kt, outside the
     * build; they throw here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            5 -> {
                val scope = p1 as Scope
                val dao = scope.get<MarketDao>()
                val daoImpl = scope.get<MarketPlaceDaoImpl>()
                return LocalMarketSource(dao, daoImpl)
            }

            6 -> {
                val scope = p1 as Scope
                val resources = scope.get<Resources>()
                // The Moshi parser is resolved from the global Koin rather than this scope, unlike the
                // Resources on the line above.
                val catalog = GlobalContext.get().get<Moshi>()
                return EmbeddedMarketSource(resources, catalog)
            }

            10 -> {
                val scope = p1 as Scope
                val store = scope.get<GdprConsentStore>()
                val skipUseCase = scope.get<ShouldSkipGdprConsentUseCase>()
                return AnalyticsConsentHandler(store, skipUseCase)
            }

            11 -> {
                val scope = p1 as Scope
                val store = scope.get<GdprConsentStore>()
                val skipUseCase = scope.get<ShouldSkipGdprConsentUseCase>()
                return AdsPersonalizationConsentHandler(store, skipUseCase)
            }

            14 -> {
                val scope = p1 as Scope
                // Firebase analytics consent is the primary manager, and ads consent is passed in
                // as the only secondary one.
                val primary = scope.get<ConsentManager>(named("firebase_analytics_GDPR"))
                val secondary = listOf(scope.get<ConsentManager>(named("firebase_ads_GDPR")))
                return FirebaseAnalyticsHandler(primary, secondary)
            }

            13 -> {
                val scope = p1 as Scope
                // The consents of the trackers that run (see 22), in the first-commit list's order
                // (LostDefinitionDispatcher.kt, which also names the other trackers' consents).
                return listOf(
                    scope.get<ConsentManager>(named("firebase_analytics_GDPR")),
                    scope.get<ConsentManager>(named("firebase_ads_GDPR")),
                    scope.get<ConsentManager>(named("amplitude_GDPR"))
                )
            }

            22 -> {
                val scope = p1 as Scope
                // The trackers of the first-commit list (LostDefinitionDispatcher.kt) that build and run, in
                // its order: Firebase's and AnalyticsDestination's Amplitude variant. BrazeAnalytics builds
                // (braze_tracker), but its start configures the Braze SDK with the hidden API key, that is
                // none, which disables the SDK and with it the devices tab (BrazeDevicesEnabled).
                // AnalyticsDestination's AppsFlyer variant builds but its SDK's init needs the
                // AppsFlyer LVL classes, which the host's class path lacks; the Early Birds and
                // Algolia variants are written against another version's events and stay out.
                return listOf(
                    scope.get<InAppMessageManager>(named("firebase_tracker")),
                    scope.get<InAppMessageManager>(named("amplitude_tracker"))
                )
            }

            else -> throw IllegalArgumentException("Unknown kind $id")
        }
    }
}

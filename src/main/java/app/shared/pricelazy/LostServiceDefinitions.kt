/*
 * Builds one Koin dependency per kind: market loggers and services, address and geocoding helpers,
 * an upload service, an auth repository, banking navigation, diagnostic test view models, and
 * privacy and legal screens. Each call casts its two untyped arguments to Koin's Scope and
 * ParametersHolder. It then takes collaborators from the scope with get() and caller-supplied
 * values from the holder. The kind is fixed at construction, so one instance always builds the
 * same type, and a kind outside 0 to 26 throws IllegalArgumentException.
 */
package app.shared.pricelazy

import android.content.Context
import android.content.res.Resources
import address.finder.BrimeTixScreen
import address3.CheckoutSource
import app.address.AddressRepository
import app.address.AddressStore
import app.animation.shape.ComponentHelpers
import app.appcontext.ApplicationContextHolder
import app.buyback.funnel2.ShakeFunnelDestination
import app.buyback.params.WalletParams
import app.consent3.Callback
import app.consent3.GdprStatusController
import app.consent3.Listener
import app.contracts.SaveButtonParams
import app.context2.AndroidContextProvider
import app.continuation2.MarketRepository
import app.dependency.AppDependency
import app.device.capability.Diagnostic
import app.diagnostic.timeout.DiagnosticTimeoutViewModel
import app.diagnostic2.TestsSuitesDependencies
import app.download.SessionApi
import app.gdpr.consent2.EventMarker
import app.geocode.AddressGeocoder
import app.geocode.DeviceInfoBuilder
import app.legal.LegalViewModel
import app.logging.util.LogIdentifier
import app.markets.LocaleContextProvider
import app.markets.MarketCodeLoader
import app.markets.MarketCountriesUseCase
import app.markets.MarketDataSource
import app.markets.MarketSelector
import app.markets.MarketsDefaults
import app.markets.MarketsLoader
import app.media3.VelveRixDialogCompanion
import app.state5.Logger2
import app.timeout.AccelerometerTestVariant
import com.jalnerio.data.apis.file.upload.FileUploadService
import com.jalnerio.foundation.analytics.AnalyticsRouter
import content.images.LazyInvoker
import datadog.AuthRepository
import diagnostic.biometric.BiometricTestViewModel
import diagnostic.model.DeviceFeature
import buyback.banking.BuybackBankingNavigation
import privacy.settings.PrivacySettingsContract
import privacy.settings.PrivacySettingsModel
import privacy.settings.PrivacySettingsScreen
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Kinds 0 to 26 of the R8 lambda group app.shared.pricelazy.ServiceDefinitions, moved out of it with
 * their bodies unchanged (first-commit text): markets, address, diagnostics, banking and privacy
 * definitions that no built file builds (app.core.lazy.StartG1 builds kinds 27, 28 and the last
 * branch, the database). Kept out of the build.
 */
class LostServiceDefinitions(val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * Each branch repeats both casts because a statement-level `as` smart-casts the variables only
     * for the rest of that block. If Koin passes anything other than a Scope and a
     * ParametersHolder, the cast throws ClassCastException before anything is built.
     */
    override fun invoke(scope: Any?, parameters: Any?): Any? = when (kind) {
        // The selector in kind 1 asks the scope for a Logger2, and this branch is able to supply
        // one.
        0 -> { scope as Scope; parameters as ParametersHolder; Logger2(LogIdentifier("Markets", "com.jalnerio.markets"), true) }
        // The locals are resolved in the order market, logger, router, dataSource. The constructor
        // takes them as router, market, dataSource, logger, so any reordering must follow the
        // constructor's signature, not the local order.
        1 -> { scope as Scope; parameters as ParametersHolder; val market: MarketRepository = scope.get(); val logger: Logger2 = scope.get(); val router: AnalyticsRouter = scope.get(); val dataSource: MarketDataSource = scope.get(); MarketSelector(router, market, dataSource, logger) }
        2 -> { scope as Scope; parameters as ParametersHolder; MarketCountriesUseCase(scope.get(), scope.get()) }
        3 -> { scope as Scope; parameters as ParametersHolder; MarketsLoader(scope.get()) }
        4 -> { scope as Scope; parameters as ParametersHolder; MarketDataSource(scope.get()) }
        5 -> { scope as Scope; parameters as ParametersHolder; MarketsDefaults(scope.get()) }
        6 -> { scope as Scope; parameters as ParametersHolder; MarketCodeLoader(scope.get()) }
        7 -> { scope as Scope; parameters as ParametersHolder; LocaleContextProvider(scope.get(), scope.get()) }
        // elementAt reads by position and checks the type at each index, so callers must pass two
        // Strings and then a CheckoutSource. Swapping the two strings is not caught, because both
        // indices expect String.
        8 -> { scope as Scope; parameters as ParametersHolder; val country = parameters.elementAt<String>(0, String::class); val country2 = parameters.elementAt<String>(1, String::class); val checkoutSource = parameters.elementAt<CheckoutSource>(2, CheckoutSource::class); BrimeTixScreen(ComponentHelpers.getContext(scope), country, country2, checkoutSource) }
        9 -> { scope as Scope; parameters as ParametersHolder; ShakeFunnelDestination(ComponentHelpers.getContext(scope)) }
        // The definition yields the built result, not the DeviceInfoBuilder itself.
        10 -> { scope as Scope; parameters as ParametersHolder; val b = DeviceInfoBuilder(ComponentHelpers.getContext(scope)); b.build() }
        11 -> { scope as Scope; parameters as ParametersHolder; AddressGeocoder(ComponentHelpers.getContext(scope)) }
        // This service comes from AppDependency's resolver, not from the Koin scope, so Koin
        // bindings do not affect it.
        12 -> { scope as Scope; parameters as ParametersHolder; AppDependency.resolveService().get(FileUploadService::class.java) }
        // get<Context>() finds the Context by type among the caller's parameters rather than by
        // index.
        13 -> { scope as Scope; parameters as ParametersHolder; ApplicationContextHolder(parameters.get<Context>()) }
        // The caller's parameters are forwarded, wrapped in LazyInvoker(5, ...), to the
        // ApplicationContextHolder lookup. As a result, the Context that kind 13 needs comes from
        // this call.
        14 -> { scope as Scope; parameters as ParametersHolder; AuthRepository(scope.get<ApplicationContextHolder>(parameters = LazyInvoker(5, parameters))) }
        15 -> { scope as Scope; parameters as ParametersHolder; val w = parameters.elementAt<WalletParams>(0, WalletParams::class); BuybackBankingNavigation(ComponentHelpers.getContext(scope), w) }
        // The Diagnostic must be at index 0, and Resources comes from the scope.
        16 -> { scope as Scope; parameters as ParametersHolder; val d = parameters.elementAt<Diagnostic>(0, Diagnostic::class); BiometricTestViewModel(scope.get<Resources>(), d, scope.get()) }
        17 -> { scope as Scope; parameters as ParametersHolder; AndroidContextProvider(ComponentHelpers.getContext(scope)) }
        18 -> { scope as Scope; parameters as ParametersHolder; TestsSuitesDependencies(scope.get(), scope.get()) }
        // The expected order is Diagnostic at index 0, an Array<DeviceFeature> at 1 and an
        // AccelerometerTestVariant at 2. A plain List at index 1 would fail the type check.
        19 -> { scope as Scope; parameters as ParametersHolder; val d = parameters.elementAt<Diagnostic>(0, Diagnostic::class); val df = parameters.elementAt<Array<DeviceFeature>>(1, Array<DeviceFeature>::class); val av = parameters.elementAt<AccelerometerTestVariant>(2, AccelerometerTestVariant::class); DiagnosticTimeoutViewModel(scope.get<Resources>(), d, df, av, scope.get()) }
        20 -> { scope as Scope; parameters as ParametersHolder; AddressStore(ComponentHelpers.getContext(scope)) }
        // The SaveButtonParams at index 0 is passed on as the repository's second argument.
        21 -> { scope as Scope; parameters as ParametersHolder; val p = parameters.elementAt<SaveButtonParams>(0, SaveButtonParams::class); AddressRepository(ComponentHelpers.getContext(scope), p) }
        22 -> { scope as Scope; parameters as ParametersHolder; VelveRixDialogCompanion(scope.get()) }
        23 -> { scope as Scope; parameters as ParametersHolder; GdprStatusController(scope.get()) }
        24 -> { scope as Scope; parameters as ParametersHolder; PrivacySettingsModel(scope.get<Resources>()) }
        25 -> { scope as Scope; parameters as ParametersHolder; LegalViewModel(scope.get<Resources>(), scope.get(), scope.get()) }
        // The explicit qualifier = null and parameters = null lookups resolve the unqualified
        // binding of each type, as the shorter get() calls beside them do.
        26 -> { scope as Scope; parameters as ParametersHolder; val p = parameters.elementAt<SaveButtonParams>(0, SaveButtonParams::class); PrivacySettingsScreen(scope.get<Resources>(), scope.get(), scope.get<Callback>(), scope.get<Listener>(
            qualifier = null, parameters = null), scope.get<PrivacySettingsContract>(qualifier = null, parameters = null), p, scope.get<EventMarker>(qualifier = null, parameters = null), scope.get<SessionApi>(qualifier = null, parameters = null)) }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}

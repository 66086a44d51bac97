package app.di20

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import app.auth.flow.AuthManager
import app.experiments.Listener
import app.experiments.RemoteConfigHolder
import app.navigation7.AuthMode
import app.coroutines3.ParcelableState as AuthSource // the auth origin AuthViewModel takes (its origin: ParcelableState)
import app.screen.AuthViewModel
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.context3.ContextHolder
import usecases.ShowCtaInRefurbishedModalUseCase as ShowCtaUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope as KoinScope
import app.usecase.GetOrderDetailsUseCase
import app.usecase.Tag
import app.buyback.params.OrderIdParams
import org.koin.core.error.DefinitionParameterException
import app.recommendations.SellersCommentParams
import app.viewmodel.base.ProductPickersViewModel
import refurbished.modal.RefurbishedModalViewModel
import app.config.RemoteConfig
import app.download.SessionApi
import app.events.ShipItemFunnelStore
import app.events.ShipItemStepParam
import app.screen.base2.FunnelViewModel
import base.ShipItemStepViewModel
import app.network.api.PayloadApi
import app.network.api.ShippingLabelEmailDownloader
import app.callbacks3.ShippingStepViewModel
import app.bundle.navigation.RecommendationBundleParams as AddBundleParams // the add-bundle sheet's params (AddBundleDialogFragment's ":ARG_PARAMS")
import app.bundle.banner.BundleBannerViewModel
import app.swap.cart.SwapDependencies
import app.recommendations3.RecommendationsViewModel
import bundle.BundleBannerStore
import bundle.BundlePriceUseCase
import bundle.BundleRecommendationUseCase
import bundle.ProductRecommendationUseCase
import shared.bundlebanner.nav.BundleBannerParams

/**
 * Koin definition bodies; [kind] selects which object is built.
 */
class DefinitionFactory(@JvmField val kind: Int) : Function2<KoinScope, DefinitionParameters, Any> {

    /**
     * Each call builds a new object; this body keeps nothing between calls. Kinds 5 to 16 and 26
     * to 28 have their own branches here; any other value throws.
     */
    override fun invoke(scope: KoinScope, params: DefinitionParameters): Any {
        return when (kind) {
            // Kinds 0 to 4, 17 to 25 and the default branch (no file creates them; only
            // ModuleSwitchLambda builds this group, with kinds 5 to 16, and BundleBannerModules,
            // with 26 to 28) live in the kept-out LostDefinitionFactory.kt beside this file.
            5 -> {
                // These parameters are matched by type, not by position, so the caller may pass
                // AuthMode and AuthSource in any order. If either is absent, a
                // DefinitionParameterException naming the type is thrown before any dependency is
                // resolved.
                val authMode = params.getOrNull<AuthMode>(AuthMode::class)
                    ?: throw DefinitionParameterException("No value found for type '" + AuthMode::class.java.name + "'")
                val authSource = params.getOrNull<AuthSource>(AuthSource::class)
                    ?: throw DefinitionParameterException("No value found for type '" + AuthSource::class.java.name + "'")
                val authManager = scope.get<AuthManager>()
                val resources = scope.get<Resources>()
                val listener = scope.get<Listener>()
                val savedStateHandle = scope.get<SavedStateHandle>()
                val contextHolder = scope.get<ContextHolder>()
                val remoteConfigHolder = scope.get<RemoteConfigHolder>()
                val router = scope.get<AnalyticsRouter>()
                AuthViewModel(authMode as AuthMode, authSource as AuthSource, resources, router, authManager, listener, contextHolder, remoteConfigHolder, savedStateHandle)
            }
            6 -> {
                val remoteConfig = scope.get<RemoteConfig>()
                RemoteConfigHolder(remoteConfig)
            }
            7 -> {
                val resources = scope.get<Resources>()
                val showCtaUseCase = scope.get<ShowCtaUseCase>()
                RefurbishedModalViewModel(resources, showCtaUseCase)
            }
            8 -> {
                // AddBundleParams must be the caller's first parameter. It is read before any
                // scope lookup, so a wrong or missing parameter fails before dependencies are
                // resolved.
                val addBundleParams = params.elementAt(0, AddBundleParams::class) as AddBundleParams
                val resources = scope.get<Resources>()
                val swapDependencies = scope.get<SwapDependencies>()
                val router = scope.get<AnalyticsRouter>()
                BundleBannerViewModel(resources, addBundleParams, swapDependencies, router)
            }
            9 -> {
                // The caller passes OrderIdParams at index 0. The funnel store is resolved from the
                // scope, and kind 12 builds one with no dependencies.
                val commentEntry = params.elementAt<OrderIdParams>(0, OrderIdParams::class)
                val funnelStore = scope.get<ShipItemFunnelStore>()
                val resources = scope.get<Resources>()
                FunnelViewModel(funnelStore, commentEntry, resources)
            }
            10 -> {
                // Kinds 10 and 11 both read ShipItemStepParam from index 0, so the same parameters
                // list can drive either step view model.
                val stepParam = params.elementAt<ShipItemStepParam>(0, ShipItemStepParam::class)
                val getOrderDetailsUseCase = scope.get<GetOrderDetailsUseCase>()
                val resources = scope.get<Resources>()
                ShipItemStepViewModel(stepParam, getOrderDetailsUseCase, resources)
            }
            11 -> {
                val stepParam = params.elementAt<ShipItemStepParam>(0, ShipItemStepParam::class)
                val payloadApi = scope.get<PayloadApi>()
                val resources = scope.get<Resources>()
                ShippingStepViewModel(stepParam, payloadApi, resources)
            }
            12 -> ShipItemFunnelStore()
            13 -> {
                val tag = scope.get<Tag>()
                val sessionApi = scope.get<SessionApi>()
                ShippingLabelEmailDownloader(tag, sessionApi)
            }
            // Kinds 14 and 15 (the sales chat's view model and message repository; only the kept-out
            // kind 13 of ModuleSwitchLambda builds them) live in the kept-out LostDefinitionFactory.kt.
            14, 15 -> throw IllegalArgumentException("Unknown kind $kind")
            16 -> {
                val commentParams = params.elementAt<SellersCommentParams>(0, SellersCommentParams::class)
                val resources = scope.get<Resources>()
                ProductPickersViewModel(resources, commentParams)
            }
            26 -> {
                // BundleBannerParams must be at index 0 of the caller's parameters.
                val bundleBannerParams = params.elementAt<BundleBannerParams>(0, BundleBannerParams::class)
                val resources = scope.get<Resources>()
                val bundleBannerStore = scope.get<BundleBannerStore>()
                val router = scope.get<AnalyticsRouter>()
                // This sits at the top of a chain: BundleBannerStore (kind 27) needs
                // BundleRecommendationUseCase (kind 28), which needs BundlePriceUseCase.
                RecommendationsViewModel(resources, bundleBannerParams, bundleBannerStore, router)
            }
            27 -> BundleBannerStore(scope.get<BundleRecommendationUseCase>())
            28 -> {
                val bundlePriceUseCase = scope.get<BundlePriceUseCase>()
                val productRecommendationUseCase = scope.get<ProductRecommendationUseCase>()
                BundleRecommendationUseCase(productRecommendationUseCase, bundlePriceUseCase)
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}

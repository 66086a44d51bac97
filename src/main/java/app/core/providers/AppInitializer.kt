package app.core.providers

import fenvetec.AddressDetailLoader
import fenvetec.AddressSearchService
import brimetix.BrimeTix
import address.search.AddressSearch
import app.address3.BrimeTixLogger
import app.analytics.events5.EventCategory
import app.payment.bank.BankPaymentBaseViewModel
import binding.BeanBinding
import com.braze.jetpackcompose.contentcards.n
import com.braze.models.cards.Card
import common.HashCombiner
import app.di10.DefinitionLambda
import app.di10.FactoryBlock
import di.DiModule
import app.devices.AnalyticsTracker
import app.feature.brilatra.DimensionsHolder
import app.feature.brilatra.TouchInputDialogHandler
import app.image.LoadImageRequest
import app.di.instance.Factory
import issuer.BaseScreen
import app.payment.issuer.PaymentIssuersViewModel
import app.lifetime.BeanDefinition
import app.lifetime.ServiceScope
import locale.LocaleCountry
import app.actions3.LoyaltyRepository
import app.buyback.payment.LoyaltyMapper
import network.CacheInterceptor
import pricing.NetworkConfig
import app.repository2.RetryPolicy
import pricing.TimeoutPolicy
import app.buyback.payout.BankingUseCases
import koin.registry.ScopeRegistry
import buyback.shake.BaseBuybackViewModel
import buyback.shake.BuybackPromoShakeViewModel
import buyback.shake.BuybackShakeBaseViewModel
import buyback.shake.BuybackShakeViewModel
import buyback.shake.ShakeFailureBaseViewModel
import buyback.shake.ShakeFailureViewModel
import buyback.shake.ShakeModalViewModel
import buyback.shake.ShakeRevealViewModel
import buyback.shake.ShakeScreenBaseViewModel
import buyback.shake.StatefulViewModel
import shake.ShakeScreen as ShakeDestination
import shareddefinitions.SharedDefinition
import app.touchinput.SessionManager
import tracking.CategoryTracking
import org.koin.core.qualifier.StringQualifier as TextValue
import app.util8.BoolPair
import app.util8.NavArgumentBuilder
import app.util8.NavOptionsBuilder
import app.util8.NavTypes
import app.warranty.GetWarrantyUseCase
import product.warranty.BaseWarrantyViewModel

/**
 * Shared lambda bodies (DI modules, tracking attributes, navigation options); [kind] selects which one runs.
 */
class AppInitializer(val kind: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any = when (kind) {
        // Every DI case uses the root scope and the Factory kind, so each lookup builds a new
        // instance and nothing is shared between callers.
        0 -> {
            val module = p1 as DiModule
            val rootQualifier = ScopeRegistry.rootScopeQualifier
            val factoryKind = ServiceScope.Factory
            val noSecondaryTypes = emptyList<Any>()
            // The SharedDefinition index chooses the construction lambda; 14 to 17 must keep
            // pointing at these four classes in this order.
            val sessionManagerFactory = Factory(
                BeanDefinition(rootQualifier, SessionManager::class, null, SharedDefinition(14), factoryKind, noSecondaryTypes)
            )
            module.register(sessionManagerFactory)
            val dimensionsHolderFactory = Factory(
                BeanDefinition(rootQualifier, DimensionsHolder::class, null, SharedDefinition(15), factoryKind, noSecondaryTypes)
            )
            module.register(dimensionsHolderFactory)
            val analyticsTrackerFactory = Factory(
                BeanDefinition(rootQualifier, AnalyticsTracker::class, null, SharedDefinition(16), factoryKind, noSecondaryTypes)
            )
            module.register(analyticsTrackerFactory)
            val dialogHandlerFactory = Factory(
                BeanDefinition(rootQualifier, TouchInputDialogHandler::class, null, SharedDefinition(17), factoryKind, noSecondaryTypes)
            )
            module.register(dialogHandlerFactory)
            Unit
        }
        // Tracking cases only add a category to the attribute map; 2 and 4, 3 and 10, and 7, 21
        // and 22 write the same category under different kinds.
        1 -> {
            CategoryTracking.putCategory(p1 as Map<*, *>, EventCategory.BROWSING)
            Unit
        }
        2 -> {
            CategoryTracking.putCategory(p1 as Map<*, *>, EventCategory.LIFECYCLE)
            Unit
        }
        3 -> {
            CategoryTracking.putCategory(p1 as Map<*, *>, EventCategory.COMMUNITY)
            Unit
        }
        4 -> {
            CategoryTracking.putCategory(p1 as Map<*, *>, EventCategory.LIFECYCLE)
            Unit
        }
        5 -> {
            val module = p1 as DiModule
            val rootQualifier = ScopeRegistry.rootScopeQualifier
            val factoryKind = ServiceScope.Factory
            val noSecondaryTypes = emptyList<Any>()
            // DefinitionLambda indices 12 to 16 build the address classes; an index reused in
            // another case would build the wrong type.
            val brimeTixFactory = Factory(
                BeanDefinition(rootQualifier, BrimeTix::class, null, DefinitionLambda(12), factoryKind, noSecondaryTypes)
            )
            module.register(brimeTixFactory)
            val addressSearchFactory = Factory(
                BeanDefinition(rootQualifier, AddressSearch::class, null, DefinitionLambda(13), factoryKind, noSecondaryTypes)
            )
            module.register(addressSearchFactory)
            val detailLoaderFactory = Factory(
                BeanDefinition(rootQualifier, AddressDetailLoader::class, null, DefinitionLambda(14), factoryKind, noSecondaryTypes)
            )
            module.register(detailLoaderFactory)
            val searchServiceFactory = Factory(
                BeanDefinition(rootQualifier, AddressSearchService::class, null, DefinitionLambda(15), factoryKind, noSecondaryTypes)
            )
            module.register(searchServiceFactory)
            val finderLoggerFactory = Factory(
                BeanDefinition(rootQualifier, BrimeTixLogger::class, null, DefinitionLambda(16), factoryKind, noSecondaryTypes)
            )
            module.register(finderLoggerFactory)
            Unit
        }
        6 -> {
            val module = p1 as DiModule
            val rootQualifier = ScopeRegistry.rootScopeQualifier
            val factoryKind = ServiceScope.Factory
            val noSecondaryTypes = emptyList<Any>()
            val shakeFactory = Factory(
                BeanDefinition(rootQualifier, BuybackShakeViewModel::class, null, FactoryBlock(2, 7), factoryKind, noSecondaryTypes)
            )
            // Each shake factory is also bound to a second type, so lookups by that base type
            // resolve to this same definition; the pairs must stay matched, e.g.
            // ShakeModalViewModel is served for StatefulViewModel.
            BeanBinding.bind(
                HashCombiner.definitionOf(module, shakeFactory, module, shakeFactory, "<this>"),
                BuybackShakeBaseViewModel::class
            )
            // The FactoryBlock second argument picks the constructor body; 7 to 12 and 5 to 6 map
            // one to one onto the classes here, so swapping numbers swaps which object is built.
            val failureFactory = Factory(
                BeanDefinition(rootQualifier, ShakeFailureViewModel::class, null, FactoryBlock(2, 8), factoryKind, noSecondaryTypes)
            )
            BeanBinding.bind(
                HashCombiner.definitionOf(module, failureFactory, module, failureFactory, "<this>"),
                ShakeFailureBaseViewModel::class
            )
            val revealFactory = Factory(
                BeanDefinition(rootQualifier, ShakeRevealViewModel::class, null, FactoryBlock(2, 9), factoryKind, noSecondaryTypes)
            )
            BeanBinding.bind(
                HashCombiner.definitionOf(module, revealFactory, module, revealFactory, "<this>"),
                ShakeScreenBaseViewModel::class
            )
            val promoFactory = Factory(
                BeanDefinition(rootQualifier, BuybackPromoShakeViewModel::class, null, FactoryBlock(2, 10), factoryKind, noSecondaryTypes)
            )
            BeanBinding.bind(
                HashCombiner.definitionOf(module, promoFactory, module, promoFactory, "<this>"),
                BaseBuybackViewModel::class
            )
            val modalFactory = Factory(
                BeanDefinition(rootQualifier, ShakeModalViewModel::class, null, FactoryBlock(2, 11), factoryKind, noSecondaryTypes)
            )
            BeanBinding.bind(
                HashCombiner.definitionOf(module, modalFactory, module, modalFactory, "<this>"),
                StatefulViewModel::class
            )
            // The network bindings register CacheInterceptor under NetworkConfig and RetryPolicy
            // under TimeoutPolicy, not under their own names.
            val interceptorFactory = Factory(
                BeanDefinition(rootQualifier, CacheInterceptor::class, null, FactoryBlock(2, 5), factoryKind, noSecondaryTypes)
            )
            BeanBinding.bind(
                HashCombiner.definitionOf(module, interceptorFactory, module, interceptorFactory, "<this>"),
                NetworkConfig::class
            )
            val retryFactory = Factory(
                BeanDefinition(rootQualifier, RetryPolicy::class, null, FactoryBlock(2, 6), factoryKind, noSecondaryTypes)
            )
            BeanBinding.bind(
                HashCombiner.definitionOf(module, retryFactory, module, retryFactory, "<this>"),
                TimeoutPolicy::class
            )
            Unit
        }
        7 -> {
            CategoryTracking.putCategory(p1 as Map<*, *>, EventCategory.CHECKOUT)
            Unit
        }
        8 -> {
            val request = p1 as LoadImageRequest
            // Turns on crossfade for this image request and changes nothing else.
            request.crossfade = true
            Unit
        }
        9 -> {
            val module = p1 as DiModule
            val rootQualifier = ScopeRegistry.rootScopeQualifier
            val factoryKind = ServiceScope.Factory
            val noSecondaryTypes = emptyList<Any>()
            // Indices 17 and 18 continue the DefinitionLambda numbering used by the address
            // module, so new entries need unused numbers.
            val warrantyViewModelFactory = Factory(
                BeanDefinition(rootQualifier, BaseWarrantyViewModel::class, null, DefinitionLambda(17), factoryKind, noSecondaryTypes)
            )
            module.register(warrantyViewModelFactory)
            val warrantyUseCaseFactory = Factory(
                BeanDefinition(rootQualifier, GetWarrantyUseCase::class, null, DefinitionLambda(18), factoryKind, noSecondaryTypes)
            )
            module.register(warrantyUseCaseFactory)
            Unit
        }
        10 -> {
            CategoryTracking.putCategory(p1 as Map<*, *>, EventCategory.COMMUNITY)
            Unit
        }
        11 -> {
            val module = p1 as DiModule
            val rootQualifier = ScopeRegistry.rootScopeQualifier
            val factoryKind = ServiceScope.Factory
            val noSecondaryTypes = emptyList<Any>()
            val issuersFactory = Factory(
                BeanDefinition(rootQualifier, PaymentIssuersViewModel::class, null, FactoryBlock(2, 12), factoryKind, noSecondaryTypes)
            )
            BeanBinding.bind(
                HashCombiner.definitionOf(module, issuersFactory, module, issuersFactory, "<this>"),
                BaseScreen::class
            )
            Unit
        }
        12 -> {
            val module = p1 as DiModule
            val rootQualifier = ScopeRegistry.rootScopeQualifier
            val factoryKind = ServiceScope.Factory
            val noSecondaryTypes = emptyList<Any>()
            // Indices 19 to 22 follow on from the warranty module; the four registrations are
            // independent, so their order only decides registration order.
            val bankPaymentFactory = Factory(
                BeanDefinition(rootQualifier, BankPaymentBaseViewModel::class, null, DefinitionLambda(19), factoryKind, noSecondaryTypes)
            )
            module.register(bankPaymentFactory)
            val bankingUseCasesFactory = Factory(
                BeanDefinition(rootQualifier, BankingUseCases::class, null, DefinitionLambda(20), factoryKind, noSecondaryTypes)
            )
            module.register(bankingUseCasesFactory)
            val loyaltyRepositoryFactory = Factory(
                BeanDefinition(rootQualifier, LoyaltyRepository::class, null, DefinitionLambda(21), factoryKind, noSecondaryTypes)
            )
            module.register(loyaltyRepositoryFactory)
            val loyaltyMapperFactory = Factory(
                BeanDefinition(rootQualifier, LoyaltyMapper::class, null, DefinitionLambda(22), factoryKind, noSecondaryTypes)
            )
            module.register(loyaltyMapperFactory)
            Unit
        }
        13 -> {
            // Returns a bullet line built from the first element, e.g. a pair whose first value is
            // Item gives a bullet, a space, then Item; the second element is never read.
            val pair = p1 as Pair<*, *>
            "\u2022 " + pair.first
        }
        14 -> {
            CategoryTracking.putCategory(p1 as Map<*, *>, EventCategory.CORE)
            Unit
        }
        15 -> {
            // Kinds 15 to 19 only check that the argument is a CharSequence and then do nothing;
            // any other argument throws ClassCastException.
            p1 as CharSequence
            Unit
        }
        16 -> {
            p1 as CharSequence
            Unit
        }
        17 -> {
            p1 as CharSequence
            Unit
        }
        18 -> {
            p1 as CharSequence
            Unit
        }
        19 -> {
            p1 as CharSequence
            Unit
        }
        // Wraps the country title as display text; the rest of the LocaleCountry is unused.
        20 -> TextValue.of((p1 as LocaleCountry).title)
        21 -> {
            CategoryTracking.putCategory(p1 as Map<*, *>, EventCategory.CHECKOUT)
            Unit
        }
        22 -> {
            CategoryTracking.putCategory(p1 as Map<*, *>, EventCategory.CHECKOUT)
            Unit
        }
        23 -> n(p1 as Card)
        24 -> {
            val navOptions = p1 as NavOptionsBuilder
            // Pops back to the ShakeEntrance destination, with kind 25 making that entry itself
            // removed too, so the back stack holds no earlier shake screens.
            navOptions.popUpTo(ShakeDestination.ShakeEntrance.title, AppInitializer(25))
            // Together with the pop above, relaunching the current top destination reuses it
            // instead of stacking a copy.
            navOptions.launchSingleTop = true
            Unit
        }
        25 -> {
            val popUpTo = p1 as BoolPair
            // Inclusive means the ShakeEntrance entry named by kind 24 is popped as well, not kept
            // under the new screen.
            popUpTo.inclusive = true
            Unit
        }
        26 -> {
            val argument = p1 as NavArgumentBuilder
            // This route argument is a required int, so navigating without a value fails rather
            // than passing null.
            argument.setType(NavTypes.intType)
            argument.builder.nullable = false
            Unit
        }
        27 -> {
            val argument = p1 as NavArgumentBuilder
            argument.setType(NavTypes.stringType)
            // Kinds 27, 28 and every unknown kind set up an optional string argument, so a missing
            // value arrives as null.
            argument.builder.nullable = true
            Unit
        }
        28 -> {
            val argument = p1 as NavArgumentBuilder
            argument.setType(NavTypes.stringType)
            argument.builder.nullable = true
            Unit
        }
        else -> {
            val argument = p1 as NavArgumentBuilder
            argument.setType(NavTypes.stringType)
            argument.builder.nullable = true
            Unit
        }
    }
}

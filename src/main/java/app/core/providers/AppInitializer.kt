package app.core.providers

import fenvetec.AddressDetailLoader
import fenvetec.AddressSearchService
import brimetix.BrimeTixViewModel
import finder.AddressFinderViewModel
import org.koin.core.parameter.ParametersHolder
import address.search.AddressSearch
import app.address3.BrimeTixLogger
import app.analytics.events5.EventCategory
import app.di10.FactoryBlock
import org.koin.core.module.Module as DiModule
import app.feature.brilatra.AnalyticsTracker
import app.feature.brilatra.DimensionsHolder
import app.feature.brilatra.TouchInputDialogHandler
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import org.koin.core.instance.FactoryInstanceFactory as Factory
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind as ServiceScope
import pricing.CacheInterceptor
import pricing.NetworkConfig
import pricing.AttachStateListener
import pricing.TimeoutPolicy
import org.koin.core.qualifier._q
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.KoinDefinition
import org.koin.dsl.binds
import kotlin.reflect.KClass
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
import di2.DependencyDefinition
import app.touchinput.ProfileViewModel
import app.sdk.util.putTeamIdentifier
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/**
 * Shared lambda bodies (DI modules, tracking attributes, navigation options); [kind] selects which one runs.
 */
@OptIn(KoinInternalApi::class)
class AppInitializer(val kind: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any = when (kind) {
        // Every DI case uses the root scope and the Factory kind, so each lookup builds a new
        // instance and nothing is shared between callers.
        0 -> {
            val module = p1 as DiModule
            val rootQualifier = _q("_root_")
            val factoryKind = ServiceScope.Factory
            val noSecondaryTypes = emptyList<KClass<*>>()
            // The DependencyDefinition index chooses the construction lambda; each index must keep
            // pointing at the class its branch builds (14 ProfileViewModel, 15 DimensionsHolder(res), 16 AnalyticsTracker(), 17 TouchInputDialogHandler).
            val sessionManagerFactory = Factory(
                BeanDefinition(rootQualifier, ProfileViewModel::class, null, DependencyDefinition(14), factoryKind, noSecondaryTypes)
            )
            module.indexPrimaryType(sessionManagerFactory)
            val dimensionsHolderFactory = Factory(
                BeanDefinition(rootQualifier, DimensionsHolder::class, null, DependencyDefinition(15), factoryKind, noSecondaryTypes)
            )
            module.indexPrimaryType(dimensionsHolderFactory)
            val analyticsTrackerFactory = Factory(
                BeanDefinition(rootQualifier, AnalyticsTracker::class, null, DependencyDefinition(16), factoryKind, noSecondaryTypes)
            )
            module.indexPrimaryType(analyticsTrackerFactory)
            val dialogHandlerFactory = Factory(
                BeanDefinition(rootQualifier, TouchInputDialogHandler::class, null, DependencyDefinition(17), factoryKind, noSecondaryTypes)
            )
            module.indexPrimaryType(dialogHandlerFactory)
            Unit
        }
        // Tracking cases (4 and 22) only add a category to the attribute map.
        4 -> {
            (p1 as MutableMap<String?, String?>).putTeamIdentifier(EventCategory.LIFECYCLE)
            Unit
        }
        5 -> {
            val module = p1 as DiModule
            val rootQualifier = _q("_root_")
            val factoryKind = ServiceScope.Factory
            val noSecondaryTypes = emptyList<KClass<*>>()
            // FactoryBlock indices 12 to 16 build the address classes; an index reused in
            // another case would build the wrong type.
            val brimeTixFactory = Factory(
                BeanDefinition(rootQualifier, BrimeTixViewModel::class, null, FactoryBlock(12), factoryKind, noSecondaryTypes)
            )
            module.indexPrimaryType(brimeTixFactory)
            val addressSearchFactory = Factory(
                BeanDefinition(rootQualifier, AddressSearch::class, null, FactoryBlock(13), factoryKind, noSecondaryTypes)
            )
            module.indexPrimaryType(addressSearchFactory)
            val detailLoaderFactory = Factory(
                BeanDefinition(rootQualifier, AddressDetailLoader::class, null, FactoryBlock(14), factoryKind, noSecondaryTypes)
            )
            module.indexPrimaryType(detailLoaderFactory)
            val searchServiceFactory = Factory(
                BeanDefinition(rootQualifier, AddressSearchService::class, null, FactoryBlock(15), factoryKind, noSecondaryTypes)
            )
            module.indexPrimaryType(searchServiceFactory)
            val finderLoggerFactory = Factory(
                BeanDefinition(rootQualifier, BrimeTixLogger::class, null, FactoryBlock(16), factoryKind, noSecondaryTypes)
            )
            module.indexPrimaryType(finderLoggerFactory)
            // The finder screen (BrimeTixActivity, ViewModelLambda kind 14) resolves the older
            // finder.AddressFinderViewModel, which no surviving definition builds; it takes the
            // screen's search params (e_2 kind 10) and the same finder classes as BrimeTixViewModel.
            val addressFinderFactory = Factory(
                BeanDefinition(
                    rootQualifier, AddressFinderViewModel::class, null,
                    { parameters: ParametersHolder ->
                        AddressFinderViewModel(parameters.get(), get(), get(), get())
                    },
                    factoryKind, noSecondaryTypes
                )
            )
            module.indexPrimaryType(addressFinderFactory)
            Unit
        }
        6 -> {
            val module = p1 as DiModule
            val rootQualifier = _q("_root_")
            val factoryKind = ServiceScope.Factory
            val noSecondaryTypes = emptyList<KClass<*>>()
            val shakeFactory = Factory(
                BeanDefinition(rootQualifier, BuybackShakeViewModel::class, null, ShakeModuleDefinition(2, 7), factoryKind, noSecondaryTypes)
            )
            // Each shake factory is also bound to a second type, so lookups by that base type
            // resolve to this same definition; the pairs must stay matched, e.g.
            // ShakeModalViewModel is served for BaseBuybackViewModel (each class's own supertype).
            KoinDefinition(module, shakeFactory).also { module.indexPrimaryType(shakeFactory) }
                .binds(arrayOf(StatefulViewModel::class))
            // The ShakeModuleDefinition second argument picks the constructor body; 5 to 11 map
            // one to one onto the classes here, so swapping numbers swaps which object is built.
            val failureFactory = Factory(
                BeanDefinition(rootQualifier, ShakeFailureViewModel::class, null, ShakeModuleDefinition(2, 8), factoryKind, noSecondaryTypes)
            )
            KoinDefinition(module, failureFactory).also { module.indexPrimaryType(failureFactory) }
                .binds(arrayOf(ShakeFailureBaseViewModel::class))
            val revealFactory = Factory(
                BeanDefinition(rootQualifier, ShakeRevealViewModel::class, null, ShakeModuleDefinition(2, 9), factoryKind, noSecondaryTypes)
            )
            KoinDefinition(module, revealFactory).also { module.indexPrimaryType(revealFactory) }
                .binds(arrayOf(ShakeScreenBaseViewModel::class))
            val promoFactory = Factory(
                BeanDefinition(rootQualifier, BuybackPromoShakeViewModel::class, null, ShakeModuleDefinition(2, 10), factoryKind, noSecondaryTypes)
            )
            KoinDefinition(module, promoFactory).also { module.indexPrimaryType(promoFactory) }
                .binds(arrayOf(BuybackShakeBaseViewModel::class))
            val modalFactory = Factory(
                BeanDefinition(rootQualifier, ShakeModalViewModel::class, null, ShakeModuleDefinition(2, 11), factoryKind, noSecondaryTypes)
            )
            KoinDefinition(module, modalFactory).also { module.indexPrimaryType(modalFactory) }
                .binds(arrayOf(BaseBuybackViewModel::class))
            // The price bindings register NetworkConfig under CacheInterceptor and TimeoutPolicy
            // under AttachStateListener, the interfaces they implement.
            val interceptorFactory = Factory(
                BeanDefinition(rootQualifier, NetworkConfig::class, null, ShakeModuleDefinition(2, 5), factoryKind, noSecondaryTypes)
            )
            KoinDefinition(module, interceptorFactory).also { module.indexPrimaryType(interceptorFactory) }
                .binds(arrayOf(CacheInterceptor::class))
            val retryFactory = Factory(
                BeanDefinition(rootQualifier, TimeoutPolicy::class, null, ShakeModuleDefinition(2, 6), factoryKind, noSecondaryTypes)
            )
            KoinDefinition(module, retryFactory).also { module.indexPrimaryType(retryFactory) }
                .binds(arrayOf(AttachStateListener::class))
            Unit
        }
        8 -> {
            // The Glide request that O1_2.C hands to this block.
            @Suppress("UNCHECKED_CAST")
            val request = p1 as RequestBuilder<Drawable>
            // Turns on crossfade for this image request and changes nothing else.
            request.transition(DrawableTransitionOptions.withCrossFade())
            Unit
        }
        // Kind 11 (the payment issuers module) is in LostAppInitializer: its one construction,
        // LazyContentCardsFactory variant 4, is kept out.
        11 -> throw IllegalArgumentException("Unknown kind $kind")
        22 -> {
            (p1 as MutableMap<String?, String?>).putTeamIdentifier(EventCategory.CHECKOUT)
            Unit
        }
        24 -> {
            val navOptions = p1 as NavOptionsBuilder
            // Pops back to the ShakeEntrance destination, with kind 25 making that entry itself
            // removed too, so the back stack holds no earlier shake screens.
            navOptions.popUpTo(ShakeDestination.ShakeEntrance.title) { AppInitializer(25).invoke(this) }
            // Together with the pop above, relaunching the current top destination reuses it
            // instead of stacking a copy.
            navOptions.launchSingleTop = true
            Unit
        }
        25 -> {
            val popUpTo = p1 as PopUpToBuilder
            // Inclusive means the ShakeEntrance entry named by kind 24 is popped as well, not kept
            // under the new screen.
            popUpTo.inclusive = true
            Unit
        }
        // Kinds 1, 2, 3, 7, 9, 10, 12 to 21, 23, 26 to 28 and any other kind (no construction under
        // any name) live in the kept-out part LostAppInitializer (outside the build).
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}

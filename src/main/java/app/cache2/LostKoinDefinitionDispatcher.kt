package app.cache2

import app.cache.CachePolicyUseCase
import app.cache.CacheStateUseCase
import app.cart.AddToCartHandler
import app.cart.CartConfigUseCase
import app.cart.CartItemsCountProvider
import app.cart.FilterPricesUseCase
import app.featureflags.cloudbees.CloudBeesContainerProvider
import app.featureflags.containers.FlagContainers
import app.featureflags.containers.FlagsStateStore
import app.featureflags.core.FeatureFlagsInitializer
import app.featureflags.core.FeatureFlagsRegistry
import app.featureflags.groups.GeneralFlagsImpl
import app.featureflags.groups.SearchAndRecoFlagsImpl
import app.market.GetMarketUseCase
import app.market.ObserveMarketUseCase
import app.platform.ContextFlagsProvider
import app.resources.StringResourcesProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ids 2, 9, 11, 12, 18, 19, 20 and 28 of the R8 lambda group KoinDefinitionDispatcher, moved out of it
 * with their bodies unchanged (first-commit text): flag groups, containers, registry and initializer
 * of the remote-flags module and the context flags provider, all of them classes that exist nowhere.
 * No file creates these ids: the group's only creator is app.config7.DiModuleInitializer (the join of
 * its lost BuilderBlock), whose remote-flags (11) and address-navigation (15) variants that named
 * these ids are themselves in the kept-out LostDiModuleInitializer. Kept out of the build.
 */
internal class LostKoinDefinitionDispatcher(
    arity: Int,
    private val id: Int,
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (id) {
            2 -> GeneralFlagsImpl(scope.get(), scope.get())
            9 -> SearchAndRecoFlagsImpl(scope.get(), scope.get())
            // Types with no scope.get() take no dependencies and are built directly.
            11 -> FlagsStateStore()
            // The string and the literals false and 6 are fixed here; only the third argument
            // comes from the scope.
            12 -> CloudBeesContainerProvider("com.jalnerio.cloudbees", false, scope.get(), 6)
            18 -> FlagContainers(scope.get(), scope.get(), scope.get(), scope.get())
            19 -> FeatureFlagsRegistry()
            20 -> FeatureFlagsInitializer(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            28 -> ContextFlagsProvider(scope.get(), scope.get())
            // Ids 0, 1, 22-27 and the group's catch-all branch, moved here later (classes that exist nowhere).
            0 -> CacheStateUseCase(scope.get())
            1 -> CachePolicyUseCase(scope.get())
            22 -> AddToCartHandler(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            23 -> CartItemsCountProvider(scope.get())
            24 -> FilterPricesUseCase(scope.get())
            25 -> CartConfigUseCase(scope.get())
            26 -> GetMarketUseCase(scope.get())
            27 -> ObserveMarketUseCase(scope.get())
            else -> StringResourcesProvider(scope.get(), scope.get())
        }
    }
}

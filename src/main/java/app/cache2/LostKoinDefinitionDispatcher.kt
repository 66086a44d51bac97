package app.cache2

import app.featureflags.cloudbees.CloudBeesContainerProvider
import app.featureflags.containers.FlagContainers
import app.featureflags.containers.FlagsStateStore
import app.featureflags.core.FeatureFlagsInitializer
import app.featureflags.core.FeatureFlagsRegistry
import app.featureflags.groups.GeneralFlagsImpl
import app.featureflags.groups.SearchAndRecoFlagsImpl
import app.platform.ContextFlagsProvider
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
            else -> throw IllegalArgumentException("Unknown id $id")
        }
    }
}

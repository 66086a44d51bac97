package app.cache2

import flagaccess.FlagsHolder
// Kind 13's lost AppFeatureFlags is the app's 9-argument flags composite over the groups of kinds 2-10.
import app.remoteconfig.CompositeFeatureFlags as AppFeatureFlags
import app.flags2.AccountFlags
import app.flags2.AppFlags
import app.flags2.CartFlags
import app.flags2.MobileAppsFlags
import app.flags2.PaymentFlags
import app.flags2.PricingFlagsImpl
import app.flags2.ReviewFlags
import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainerImpl
import com.jalnerio.thirdparties.cloudbees.container.ExperimentFlagsContainerImpl
import com.jalnerio.thirdparties.cloudbees.container.OpsFlagsContainerImpl
import com.jalnerio.thirdparties.cloudbees.container.RolloutFlagsContainerImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Builds the Koin definition selected by [id], resolving its dependencies from the scope in argument order.
internal class KoinDefinitionDispatcher(
    arity: Int,
    private val id: Int,
) : Lambda<Any>(arity), Function2<Scope, ParametersHolder, Any> {

    /**
     * Each scope.get() resolves its type from the constructor parameter at that position, so
     * reordering constructor arguments needs no change here, but swapping two parameters of the
     * same type does change the binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The id values must match the ones used when the definitions were registered; renumbering
        // one branch silently builds the wrong type for that definition.
        return when (id) {
            3 -> MobileAppsFlags(scope.get(), scope.get())
            4 -> PaymentFlags(scope.get(), scope.get())
            5 -> AppFlags(scope.get(), scope.get())
            6 -> CartFlags(scope.get(), scope.get())
            7 -> ReviewFlags(scope.get(), scope.get())
            8 -> AccountFlags(scope.get(), scope.get())
            10 -> PricingFlagsImpl(scope.get(), scope.get())
            // Nine dependencies are resolved in sequence; if any is missing from the scope, Koin
            // throws and no instance is created.
            13 -> AppFeatureFlags(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            14 -> DefaultFlagsContainerImpl()
            15 -> ExperimentFlagsContainerImpl()
            16 -> OpsFlagsContainerImpl()
            17 -> RolloutFlagsContainerImpl()
            21 -> FlagsHolder()
            // Ids 2, 9, 11, 12, 18, 19, 20 and 28 (flag groups and containers no file registers any more,
            // classes that exist nowhere) are in LostKoinDefinitionDispatcher.kt, outside the build; so are
            // ids 0, 1, 22-27 and the catch-all branch (cache, cart and market use cases and a string
            // resources provider, classes that exist nowhere).
            else -> throw IllegalArgumentException("Unknown id $id")
        }
    }

}

package app.config7

import org.koin.core.module.Module
import org.koin.dsl.bind
import com.jalnerio.data.apis.user.profile.UserProfileService
import com.jalnerio.data.apis.web.WebService
import org.koin.core.qualifier.named
import app.ui.toggle.ToggleStateHolder
import app.gdpr.consent2.EventMarker
import app.di8.DefinitionFactory
import data.gateway.RemoteDataSource
import app.di.modules3.ModuleDefinitions
import checkout.editUserInfo.CheckoutEditUserInfoNavigation
import events.ConsentEventMarker
import factories.FactoryBlock
import app.revolve.data.LocalDataSourceHolder
import app.analytics.events5.EventCategory as PaymentFlow
import app.sdk.util.putTeamIdentifier
import userprofile.UserProfileDataSource

/**
 * Bodies of the dependency module declarations and their helper lambdas, selected by [variant].
 */
class DiModuleInitializer(@JvmField val variant: Int) : (Any?) -> Any? {

    /**
     * Dispatches on the variant fixed at construction. Every variant here treats the argument as a
     * module (variant 3: a tracking map; 10: ignored), fills it, and returns Unit. Any variant above
     * 28 falls through to the consent-marker declaration in the else branch.
     */
    override fun invoke(o: Any?): Any? {
        when (variant) {
            2 -> {
                // The cast throws ClassCastException if the argument is not a DiModule. The same
                // holds in every branch that declares bindings.
                val module = o as Module
                // The service is a singleton, so one instance is shared by every lookup, while the
                // data source declared below gets a fresh instance per lookup.
                val service = module.single<UserProfileService> { ModuleDefinitions(2).invoke(this, it) as UserProfileService }
                // Eager creation is requested only when the module itself is flagged to create its
                // definitions at start. Otherwise the singleton is built on first lookup. Every
                // singleton in this file follows this pattern.
                module.factory<UserProfileDataSource> { ModuleDefinitions(3).invoke(this, it) as UserProfileDataSource }
                return Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val map = o as MutableMap<String?, String?>
                // Writes the pay-in flow type into the caller's tracking map in place. Nothing is
                // returned beyond Unit.
                map.putTeamIdentifier(PaymentFlow.PAY_IN)
                return Unit
            }
            // Does nothing and returns Unit, whatever the argument is.
            10 -> return Unit
            19 -> {
                val module = o as Module
                module.factory<LocalDataSourceHolder> { ModuleDefinitions(22).invoke(this, it) as LocalDataSourceHolder }
                return Unit
            }
            20 -> {
                val module = o as Module
                // One toggle-state factory per connection type, told apart by named qualifiers
                val bluetooth = named("FACTORY_BLUETOOTH")
                module.factory<ToggleStateHolder>(qualifier = bluetooth) { ModuleDefinitions(23).invoke(this, it) as ToggleStateHolder }
                val cellular = named("FACTORY_CELLULAR")
                module.factory<ToggleStateHolder>(qualifier = cellular) { ModuleDefinitions(24).invoke(this, it) as ToggleStateHolder }
                val wifi = named("FACTORY_WIFI")
                module.factory<ToggleStateHolder>(qualifier = wifi) { ModuleDefinitions(25).invoke(this, it) as ToggleStateHolder }
                return Unit
            }
            21 -> {
                val module = o as Module
                module.factory<CheckoutEditUserInfoNavigation> { ModuleDefinitions(26).invoke(this, it) as CheckoutEditUserInfoNavigation }
                return Unit
            }
            24 -> {
                val module = o as Module
                val service = module.single<WebService> { ModuleDefinitions(29).invoke(this, it) as WebService }
                module.factory<RemoteDataSource> { DefinitionFactory(0).invoke(this, it) as RemoteDataSource }
                return Unit
            }
            // Variants 0, 1, 4 to 9, 11 to 18, 22, 23 and 26 to 28 (payload serializers, request adapters and
            // modules that no file creates) are in LostDiModuleInitializer.kt, outside the build; so is 25
            // (the catalog module), built only by config5/DefaultConfig.java, which no file references.
            0, 1, 4, 5, 6, 7, 8, 9, 11, 12, 13, 14, 15, 16, 17, 18, 22, 23, 25, 26, 27, 28 -> throw IllegalArgumentException("Unknown variant $variant")
            else -> {
                // Reached for variant 29 and for any larger value. Each such call declares the
                // consent marker factory again on the module passed in.
                val module = o as Module
                val marker = module.factory<ConsentEventMarker> { FactoryBlock(2, 10).invoke(this, it) as ConsentEventMarker }
                marker bind EventMarker::class
                return Unit
            }
        }
    }
}

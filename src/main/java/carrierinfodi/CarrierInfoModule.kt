package carrierinfodi

import app.base.lifecycle.BaseComposeViewModel
import di2.DependencyDefinition
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The carrier info screen's Koin definitions (DependencyDefinition kind 9: its BaseComposeViewModel,
 * built as CompatibilityModalViewModel from the LockedParams at parameter 0), which no other module
 * declares. Loaded once, on the first read of [modules], before CarrierInfoActivity resolves its
 * view model.
 */
object CarrierInfoModule {
    val modules: Lazy<Unit> = lazy {
        loadKoinModules(module { factory<BaseComposeViewModel> { DependencyDefinition(9).invoke(this, it) as BaseComposeViewModel } })
    }
}

package batterydi

import app.screens.base.BaseStateFragment
import di2.DependencyDefinition
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The battery screen's Koin definition (DependencyDefinition kind 2: its BaseStateFragment, built
 * as BatteryViewModel from the ModelParams at parameter 0), which no other module declares. Loaded
 * once, on the first read of [modules], before BatteryActivity resolves its view model
 * (MultiActionLambda kind 21).
 */
object BatteryModule {
    val modules: Lazy<Unit> = lazy {
        loadKoinModules(module { factory<BaseStateFragment> { DependencyDefinition(2).invoke(this, it) as BaseStateFragment } })
    }
}

package modules

import app.features.di.ModuleSwitchLambda
import org.koin.core.context.loadKoinModules
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * The buyback ship-item funnel's Koin definitions (ModuleSwitchLambda kind 11: its FunnelViewModel,
 * the data and shipping step view models, the ShipItemFunnelStore and the PayloadApi), which no
 * root module declares. Loaded once, on the first read, before BuybackShipItemFunnelActivity
 * resolves its view models. (R8 kept this property as app.state4.StateFlowHolder, whose lazy runs
 * NoArgTask's last kind, the same module load.)
 */
@Suppress("UNCHECKED_CAST")
val featureModules: Lazy<Unit> = lazy {
    loadKoinModules(module(moduleDeclaration = ModuleSwitchLambda(11) as ModuleDeclaration))
}

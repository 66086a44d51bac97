package funnelmodules

import app.di.cart.ModuleInitializer

/**
 * The buyback questions funnel's Koin definitions (ModuleInitializer kind 25 loads NavGraphConfigurator
 * kind 17: the BuybackFunnelStore scoped to BuybackQuestionsFunnelActivity, the funnel's mappers,
 * use cases and tracker), which no root module declares. Loaded once, on the first read of
 * [modules], before BuybackQuestionsFunnelActivity resolves its view model.
 */
object FunnelModules {
    val modules: Lazy<Any> = lazy(ModuleInitializer(25))
}

package bundlemodules

import app.lazy.providers.FactoryFunction

/**
 * The add-bundle sheet's Koin definitions (ModuleSwitchLambda kind 6: its view model, built by
 * DefinitionFactory 8 from the RecommendationBundleParams at parameter 0, and the swap cart use
 * cases bound as SwapDependencies), which no root module declares. Loaded once, on the first read,
 * through FactoryFunction case 19, before AddBundleDialogFragment resolves its view model.
 */
object AddBundleModules {
    val loader: Lazy<Any?> = lazy(FactoryFunction(19))
}

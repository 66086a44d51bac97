package recommendationdi

import app.di13.ModuleLambda
import org.koin.core.context.loadKoinModules
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * The cart options' recommendation (cross-sell) step's Koin definitions (ModuleLambda kind 5: its
 * recommendation use cases, remote data source and BaseCrossSellViewModel). Loaded once, on the
 * first read, before CartOptionRecommendationFragment resolves its view model.
 */
val recommendationModulesLoader: Lazy<Unit> = lazy {
    loadKoinModules(module(moduleDeclaration = ModuleLambda(5) as ModuleDeclaration))
}

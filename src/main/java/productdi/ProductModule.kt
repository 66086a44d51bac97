package productdi

import app.di13.ModuleLambda
import org.koin.core.context.loadKoinModules
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * Guess: the product screen's Koin definition is ModuleLambda kind 0 (its NavigationViewModel, built
 * by FactoryBlock 23 from the parameters at position 0), which no other module declares. Loaded once,
 * on the first read of [modules], before ProductActivity resolves its view model (ViewModelLambda
 * kind 15).
 */
object ProductModule {
    val modules: Lazy<Unit> = lazy {
        loadKoinModules(module(moduleDeclaration = ModuleLambda(0) as ModuleDeclaration))
    }
}

package app.store

import app.di13.ModuleLambda
import org.koin.core.context.loadKoinModules
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * Loads the recycling funnel's Koin definitions (ModuleLambda kind 3: its repositories and view
 * models, ActionViewModel among them), which no other module declares. ZenneLiaActivity runs it
 * once through CacheRegistry.loader before it resolves its view model.
 */
class RecyclingModulesLoader : () -> Unit {
    override fun invoke() {
        loadKoinModules(module(moduleDeclaration = ModuleLambda(3) as ModuleDeclaration))
    }
}

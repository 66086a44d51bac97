package animationdi

import app.di13.ModuleLambda
import org.koin.core.context.loadKoinModules
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * The success-or-failure animation screen's Koin definitions (ModuleLambda kind 1: its
 * ViewModelBase, built as PositiveOrFailureViewModel), which no other module declares. Loaded once,
 * on the first read of [modules], before PositiveOrFailureAnimationActivity resolves its view model.
 */
object AnimationModule {
    val modules: Lazy<Unit> = lazy {
        loadKoinModules(module(moduleDeclaration = ModuleLambda(1) as ModuleDeclaration))
    }
}

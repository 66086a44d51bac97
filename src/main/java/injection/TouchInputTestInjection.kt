package injection

import app.core.providers.AppInitializer
import org.koin.core.context.loadKoinModules
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * The touch input test screen's Koin definitions (AppInitializer kind 0: ProfileViewModel,
 * DimensionsHolder, AnalyticsTracker, TouchInputDialogHandler). Loaded once, on the first read of
 * [modules], before TouchInputTestFragment resolves its view model.
 */
object TouchInputTestInjection {
    @Suppress("UNCHECKED_CAST")
    val modules: Lazy<Unit> = lazy {
        loadKoinModules(module(moduleDeclaration = AppInitializer(0) as ModuleDeclaration))
    }
}

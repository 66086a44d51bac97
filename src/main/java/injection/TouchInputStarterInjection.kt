package injection

import app.touchinput.TouchInputBaseViewModel
import di2.DependencyDefinition
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The touch input starter screen's Koin definition (DependencyDefinition kind 13: TouchInputViewModel),
 * which no root module declares. Loaded once, on the first read of [modules], before
 * TouchInputStarterFragment resolves its view model (as TouchInputTestInjection does for the test).
 * Guess: the lost module's registration is a factory of the view model's base type, the type the
 * fragment resolves.
 */
internal object TouchInputStarterInjection {
    val modules: Lazy<Unit> = lazy {
        loadKoinModules(module { factory<TouchInputBaseViewModel> { DependencyDefinition(13).invoke(this, it) as TouchInputBaseViewModel } })
    }
}

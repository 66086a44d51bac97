package modules

import app.marker.ModuleMarker
import app.share.ShareInviteController
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The product page's Koin definitions, loaded once, on the first read (ProductPageFragment.onCreate).
 * The page view model's definition (app.di.modules.ModuleSetup 22, SharedDefinitions 15) is lost
 * with its implementation; what survives is the share handler the page resolves as ModuleMarker.
 */
object ProductPageModules {
    val loader: Lazy<Unit> = lazy {
        loadKoinModules(
            module {
                // Guess: no surviving module declares it; built from the scope's resources, context
                // and user repository.
                factory<ModuleMarker> { ShareInviteController(get(), get(), get()) }
            },
        )
    }
}

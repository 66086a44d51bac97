package specsdi

import app.ui.units.ScreenEventViewModel
import di2.DependencyDefinition
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The product specifications screen's Koin definition (DependencyDefinition kind 4: its
 * ScreenEventViewModel, built as ProductSpecsViewModel from the ProductIdParams2 at parameter 0),
 * which no other module declares. Loaded once, on the first read of [specsInitializer], before
 * ProductSpecificationsActivity resolves its view model (ViewModelLambda kind 4).
 */
object SpecsInitializer {
    val specsInitializer: Lazy<Unit> = lazy {
        loadKoinModules(module { factory<ScreenEventViewModel> { DependencyDefinition(4).invoke(this, it) as ScreenEventViewModel } })
    }
}

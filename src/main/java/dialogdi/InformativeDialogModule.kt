package dialogdi

import app.util.lazyinit.DefinitionLambda
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import viewmodel2.SectionsViewModel

/**
 * The diagnosis informative dialog's Koin definitions (DefinitionLambda kind 5: its
 * SectionsViewModel, built from the dialog's DialogButtonParams), which no other module declares.
 * Loaded once, on the first read of [modules], before DiagnosisInformativeDialog resolves its view
 * model.
 */
object InformativeDialogModule {
    // Guess: registered as a factory, as AnimationModule registers its screen's view model.
    val modules: Lazy<Unit> = lazy {
        loadKoinModules(module { factory<SectionsViewModel> { DefinitionLambda(5).invoke(this, it) as SectionsViewModel } })
    }
}

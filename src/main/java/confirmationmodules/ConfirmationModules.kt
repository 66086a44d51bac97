package confirmationmodules

import app.di18.DiModuleInitializer
import org.koin.core.context.loadKoinModules
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * The buyback confirmation screen's Koin definition (di18.DiModuleInitializer kind 13: the
 * BuybackBaseViewModel, built as BuybackConfirmationViewModel), which no root module declares.
 * Loaded once, on the first read of [loader], before BuybackConfirmationActivity resolves its view
 * model.
 */
object ConfirmationModules {
    @Suppress("UNCHECKED_CAST")
    val loader: Lazy<Unit> = lazy {
        loadKoinModules(module(moduleDeclaration = DiModuleInitializer(13) as ModuleDeclaration))
    }
}

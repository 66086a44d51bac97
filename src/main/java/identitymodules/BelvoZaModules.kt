package identitymodules

import app.di18.DiModuleInitializer
import org.koin.core.context.loadKoinModules
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * The buyback identity-documents screens' Koin definitions (di18.DiModuleInitializer kind 2: the
 * documents list, item list, document type and identity upload view models, the
 * CountryDocumentTypesProvider and the IdentityDocumentsCoordinator), which no root module
 * declares. Loaded once, on the first read of [loader], before BelvoZaActivity and its fragments
 * resolve their view models. (R8 kept this lazy as app.config.providers.ProviderHolder, whose
 * DeferredAction kind 28 runs the same module load.)
 */
object BelvoZaModules {
    @Suppress("UNCHECKED_CAST")
    val loader: Lazy<Unit> = lazy {
        loadKoinModules(module(moduleDeclaration = DiModuleInitializer(2) as ModuleDeclaration))
    }
}

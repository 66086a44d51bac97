/*
 * Holds a private Koin application whose only module provides a single ModuleRegistrar; because
 * getKoin returns it, KoinComponent lookups resolve there rather than globally.
 */
package di.koin

import app.di.modules2.ModuleRegistrar
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.core.module.Module
import org.koin.dsl.koinApplication
import org.koin.dsl.module

// Isolated Koin context, separate from the global one
object KoinModule : KoinComponent {
    private val modules: Module = module { single { ModuleRegistrar() } }
    val koinApplication: KoinApplication = koinApplication {
        modules(modules)
    }

    override fun getKoin(): Koin = koinApplication.koin
}

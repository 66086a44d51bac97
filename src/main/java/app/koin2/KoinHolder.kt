/*
 * Builds a standalone Koin application from ModuleInitializer(23), and routes this object's get()
 * lookups to it.
 */
package app.koin2

import app.auth2.TokenRefresher
import app.di5.ModuleInitializer
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.dsl.module

object KoinHolder : KoinComponent {

    private val koinModule = module(moduleDeclaration = { ModuleInitializer(23).invoke(this) })

    /**
     * A koinApplication is created here rather than through startKoin, so it is never registered
     * as the global Koin.
     */
    val koinApplication: KoinApplication = org.koin.dsl.koinApplication {
        modules(koinModule)
    }

    /**
     * Koin's get() throws if no TokenRefresher definition is declared.
     */
    internal fun getConsentService(): TokenRefresher = get()

    // Resolves from this holder's own Koin instance instead of the global one
    override fun getKoin(): Koin = koinApplication.koin
}

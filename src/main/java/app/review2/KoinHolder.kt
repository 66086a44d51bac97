package app.review2

import retrofit2.Retrofit
import app.core.lazy.ModuleDefinitions
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.dsl.koinApplication
import org.koin.dsl.module

object KoinHolder : KoinComponent {

    val module = module(moduleDeclaration = ModuleDefinitions(4))

    /**
     * The container is private to this object rather than global, so get() resolves only from this
     * module.
     */
    val koinApp =
        koinApplication {
            modules(module)
        }

    /**
     * Throws if the module declares no Retrofit.
     */
    fun resolveService(): Retrofit = get()

    override fun getKoin(): Koin = koinApp.koin
}

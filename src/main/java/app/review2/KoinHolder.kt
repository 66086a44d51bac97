package app.review2

import retrofit2.Retrofit
import app.di3.DiModuleInit
import org.koin.core.module.Module
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.dsl.koinApplication
import org.koin.dsl.module

object KoinHolder : KoinComponent {

    // Branch 4 of the merged module lambdas declares the Retrofit (and ApiStorage) singles.
    @Suppress("UNCHECKED_CAST")
    val module = module(moduleDeclaration = DiModuleInit(4) as Module.() -> Unit)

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

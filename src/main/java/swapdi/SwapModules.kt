package swapdi

import cartoption.swap.CartOptionSwapViewModel
import cartoption.swap.CartOptionSwapViewModelBase
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The cart options' swap step's Koin definitions (op.ConfigureLambda kind 8 in the decompiled DSL:
 * a factory of CartOptionSwapViewModelBase, whose lost body, CartDefinitionLambda kind 29, builds
 * the one implementation, CartOptionSwapViewModel, every parameter resolved from the scope).
 * Loaded once, on the first read, before CartProductSwapOptionFragment resolves its view model.
 */
val swapModulesLoader: Lazy<Unit> = lazy {
    loadKoinModules(
        module {
            factory<CartOptionSwapViewModelBase> { CartOptionSwapViewModel(get(), get(), get(), get()) }
        },
    )
}

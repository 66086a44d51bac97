package accessoriesdi

import app.cart.state.CartViewModelBase
import app.di20.DefinitionFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The excluded accessories screen's Koin definition: the CartViewModelBase that
 * AccessoriesActivity resolves (app.account.MultiActionLambda kind 14, with the ProductIdParams
 * at parameter 0), built by app.di20.DefinitionFactory kind 25. No root module declares it;
 * loaded once, on the first read of [modules], before the activity first reads its view model.
 */
object AccessoriesModule {
    val modules: Lazy<Unit> = lazy {
        loadKoinModules(
            module {
                viewModel<CartViewModelBase> { params -> DefinitionFactory(25)(this, params) as CartViewModelBase }
            },
        )
    }
}

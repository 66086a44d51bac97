package simcarddi

import android.content.res.Resources
import app.lifecycle.base.BaseStateViewModel
import app.lifecycle.base.ProductSimViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The SIM card screen's Koin definition: the BaseStateViewModel that SimCardActivity resolves
 * (app.ui.input.FactoryLambda kind 18, no parameters), built as ProductSimViewModel from the
 * resources. No root module declares it; loaded once, on the first read of [simInitializer],
 * before the activity first reads its view model.
 */
object SimInitializer {
    val simInitializer: Lazy<Unit> = lazy {
        loadKoinModules(
            module {
                viewModel<BaseStateViewModel> { ProductSimViewModel(get<Resources>()) }
            },
        )
    }
}

package homemodules

import app.buyback.home.BuybackHomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The buyback home's Koin definition, which no root module declares: its view model, built from
 * the resources, the analytics router, the question fetcher and the remote config (the body of
 * app.di.definitions2.DefinitionFactory kind 27, which is outside the build). Loaded once, on the
 * first read, before the fragment resolves its view model.
 */
object BuybackHomeModules {
    val loader: Lazy<Unit> = lazy {
        loadKoinModules(
            module {
                viewModel { BuybackHomeViewModel(get(), get(), get(), get()) }
            }
        )
    }
}

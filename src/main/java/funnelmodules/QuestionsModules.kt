package funnelmodules

import app.ui.base.BaseHostFragment
import app.ui.base.BuyBackFunnelViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The buyback questions feature's Koin definitions that no root module declares: the PrineLio
 * screen's view model (BuyBackFunnelViewModel, its PrineLioParams at parameter 0), resolved under
 * the type PrineLioActivity asks for. Loaded once, on the first read.
 */
object QuestionsModules {
    val loadModules: Lazy<Unit> = lazy {
        loadKoinModules(module { viewModel<BaseHostFragment> { BuyBackFunnelViewModel(it.get(), get()) } })
    }
}

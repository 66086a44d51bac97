package mysalesdi

import app.buyback.mysales.BaseViewModel as StateViewModel
import app.buyback.mysales.BuybackMySalesViewModel
import app.buyback.params.BuybackFlowParams
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The my-sales screen's Koin definition, which no root module declares: the view model as
 * BuybackMySalesActivity resolves it (its state base). The body is app.di.Style kind 12's (kept
 * in LostStyle; the built Style cannot name this unbuilt view model until the web joins). Loaded
 * once, on the first read, before the activity resolves its view model.
 */
object MySalesModules {
    val loader: Lazy<Unit> = lazy {
        loadKoinModules(
            module {
                factory<StateViewModel> { parameters ->
                    // Guess: the activity hands no parameters; a missing flow type means no shake
                    // e-mail modal.
                    val buybackFlowParams = parameters.getOrNull<BuybackFlowParams>() ?: BuybackFlowParams(null)
                    BuybackMySalesViewModel(get(), get(), get(), buybackFlowParams, get())
                }
            }
        )
    }
}

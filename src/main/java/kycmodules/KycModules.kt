package kycmodules

import app.buyback.params.SwapFlowParams
import app.buyback.upload.BaseStateScreen
import app.buyback.upload.ElviNorViewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The KYC funnel's Koin definition, which no root module declares: the view model as
 * BuybacKycActivity and its fragments resolve it (BaseStateScreen), built from the SwapFlowParams
 * the activity's intent carries (DirectionProvider 23). The body is app.di.Style kind 27's (kept in
 * LostStyle). Loaded once, on the first read, before the activity resolves its view model.
 */
object KycModules {
    val loader: Lazy<Unit> = lazy {
        loadKoinModules(
            module {
                factory<BaseStateScreen> { parameters ->
                    ElviNorViewModel(parameters.get<SwapFlowParams>())
                }
            }
        )
    }
}

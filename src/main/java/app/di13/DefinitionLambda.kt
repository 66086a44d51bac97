package app.di13

import app.download.FileDownloadViewModel
import app.recycling.RecyclingFetcher
import app.recycling.RecyclingMarketsFetcher
import buyback.recycling.RecyclingConfirmationViewModel
import buyback.recycling.RecyclingDeleteDataViewModel
import buyback.recycling.RecyclingViewModel
import buyback.recycling.ScreenDirectionViewModel
import buyback.recycling.ZenneLiaViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies that ModuleLambda registers as DefinitionLambda(2, kind) (2 = the arity: scope
 * and parameters); app.di10.DefinitionLambda is another group under the same name. Each kind builds the
 * type its registration names, every constructor parameter resolved from the scope (a SavedStateHandle
 * comes from the view model's parameters). Kind 15's DownloadFileDelegate is app.download.FileDownloadViewModel.
 * Kinds 21-29 (the
 * product customisation and review definitions) are registered only by ModuleLambda's kept-out kinds
 * 12 and 13, so they are not built here either.
 */
class DefinitionLambda(private val arity: Int, private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        13 -> RecyclingFetcher(scope.get())
        14 -> RecyclingMarketsFetcher(scope.get(), scope.get())
        15 -> FileDownloadViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        16 -> RecyclingViewModel(scope.get(), scope.get(), scope.get(), scope.get())
        17 -> RecyclingConfirmationViewModel(scope.get(), scope.get(), scope.get(), scope.get())
        18 -> RecyclingDeleteDataViewModel(scope.get())
        19 -> ZenneLiaViewModel(scope.get(), scope.get(), scope.get())
        20 -> ScreenDirectionViewModel(scope.get())
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}

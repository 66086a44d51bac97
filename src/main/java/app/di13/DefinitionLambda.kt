package app.di13

import app.list.CustomisationMapper
import app.list.GradePickerSelector
import app.network6.MarketInfoFetcher
import app.network6.OrderLinkResolver
import app.network6.ReviewAttachmentSubmitter
import app.network6.ReviewSubmitter
import app.network6.ReviewUploadViewModel
import app.review.summary.ResourceWrapper
import app.review9.ReviewCollectionUiStateMapper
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
 * comes from the view model's parameters). Kinds 13-15 (RecyclingFetcher, RecyclingMarketsFetcher,
 * DownloadFileDelegate) name classes that exist nowhere, so they are not built here.
 */
class DefinitionLambda(private val arity: Int, private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        16 -> RecyclingViewModel(scope.get(), scope.get(), scope.get(), scope.get())
        17 -> RecyclingConfirmationViewModel(scope.get(), scope.get(), scope.get(), scope.get())
        18 -> RecyclingDeleteDataViewModel(scope.get())
        19 -> ZenneLiaViewModel(scope.get(), scope.get(), scope.get())
        20 -> ScreenDirectionViewModel(scope.get())
        21 -> GradePickerSelector(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        22 -> CustomisationMapper(scope.get(), scope.get())
        23 -> ReviewUploadViewModel(scope.get(), scope.get(), scope.get(), scope.get())
        24 -> ReviewSubmitter(scope.get())
        25 -> ReviewCollectionUiStateMapper(scope.get(), scope.get(), scope.get())
        26 -> ResourceWrapper(scope.get())
        27 -> ReviewAttachmentSubmitter(scope.get())
        28 -> OrderLinkResolver(scope.get())
        29 -> MarketInfoFetcher(scope.get())
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}

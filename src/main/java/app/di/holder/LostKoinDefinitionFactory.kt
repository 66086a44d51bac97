package app.di.holder

import KP.F
import KP.I_2
import android.content.res.Resources
import buybackargs.KycNavArgs
import buyback.funnel.destinations.BuybackKycActivityDestination
import com.jalnerio.foundation.analytics.AnalyticsRouter
import filterlisting.FilterListingInteractor
import jsonadapters.DefaultJsonAdapters
import jsonadapters.IndexedJsonAdapter
import loadresult.LoadResultHandler
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import navigation.search.DirectSearchNavigation
import app.search5.SearchParams
import app.shop.search.SearchViewModel

/**
 * Kinds 26, 28 and every index outside 0 to 28 of the R8-merged group
 * app.di.holder.KoinDefinitionFactory (the KYC and direct-search navigation params and the search
 * view model), moved out unchanged: no file constructs KoinDefinitionFactory(26), (28) or any index
 * above 28 under any name (kind 27, the diagnostic's navigation params, is back in the group: the
 * devices module registers it). Kind 24 (the Moshi instance, I_2 the first commit's
 * lost name) too: no file constructs it (only an earlier mended text of DiModuleInit kind 25, itself
 * kept out in LostDiModuleInit, did). Kept out
 * of the build.
 */
class LostKoinDefinitionFactory(
    val definitionIndex: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        return when (definitionIndex) {
            24 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                // The builder gets its settings and both JSON adapters before I_2 wraps it.
                val queryJobFactory = F()
                queryJobFactory.b(KP.K_2(9).d())
                queryJobFactory.a(DefaultJsonAdapters)
                queryJobFactory.a(IndexedJsonAdapter(0))
                I_2(queryJobFactory)
            }
            26 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                // androidContext() throws if no Android context was registered when Koin started,
                // so this needs an Android-started Koin just like the branches for 6, 27 and 28.
                BuybackKycActivityDestination(
                    params = secondArg.elementAt<KycNavArgs>(0, KycNavArgs::class),
                    context = firstArg.androidContext()
                )
            }
            28 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                DirectSearchNavigation(
                    searchParams = secondArg.elementAt<SearchParams>(0, SearchParams::class),
                    context = firstArg.androidContext()
                )
            }
            else -> {
                firstArg as Scope
                secondArg as ParametersHolder
                SearchViewModel(
                    filterDescription = secondArg.elementAt<SearchParams>(0, SearchParams::class),
                    filterIdentifiers = firstArg.get<Resources>(),
                    productDataStore = firstArg.get<ProductDataStore>(),
                    analyticsRouter = firstArg.get<AnalyticsRouter>(),
                    loadResultHandler = firstArg.get<LoadResultHandler>(),
                    filterListingInteractor = firstArg.get<FilterListingInteractor>()
                )
            }
        }
    }
}

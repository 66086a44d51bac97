/*
 * Turns each incoming value into a flow and re-emits all its values into the collector, with the
 * branch fixed by the constructor's variant; variant 0 expects a SearchQuery, any other variant a
 * ProductSearchLoader paged with the view model's paging config.
 */
package app.shop.search

import app.compose.ViewFactoryLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.search.results.ProductSearchLoader
import x4.M0_2
import x4.j0_2

class SearchPagingFlow(
    private val variant: Int, val viewModel: SearchViewModel,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        value: Any?,
    ) {
        // A value of the wrong type for the variant fails the cast below with ClassCastException.
        if (variant == 0) {
            val query = value as SearchQuery
            val fl = flow(SearchTermCoroutine(viewModel, query))
            collector.emitAll(fl)
        } else {
            val item = value as ProductSearchLoader
            val config = viewModel.pagingConfig
            val pageSource = M0_2(ViewFactoryLambda(7, item), null)
            val componentData = j0_2(pageSource, null, config)
            val fl = componentData.f
            collector.emitAll(fl)
        }
    }
}

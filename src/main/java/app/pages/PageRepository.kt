package app.pages

import app.checkups.orderlines.OrderLinesDataSource
import app.mappers.toRemotePages

internal class PageRepository(
    private val remoteDataSource: OrderLinesDataSource,
) : PageRepositoryApi {
    /**
     * A failed fetch keeps its exception unchanged; only a successful value is converted to pages.
     */
    override suspend fun fetchPages(): Result<List<RemotePage>> =
        remoteDataSource.fetchOrderLines().map { it.toRemotePages() }
}

package app.pages

import app.checkups.orderlines.OrderLinesDataSource
import app.mappers.toRemotePages
// The lost RemotePage is the booking that PageRepositoryApi returns.
import booking.Booking as RemotePage

internal class PageRepository(
    private val remoteDataSource: OrderLinesDataSource,
) : PageRepositoryApi {
    /**
     * A failed fetch keeps its exception unchanged; only a successful value is converted to pages.
     */
    override suspend fun fetchPages(): Result<List<RemotePage>> =
        remoteDataSource.fetchOrderLines().map { it.toRemotePages() }
}

/*
 * Gets order lines from the service, converts the response with toResult and maps a success to its
 * results.
 */
package app.checkups.orderlines

import com.jalnerio.data.apis.checkups.CheckupsService

class CheckupsOrderLinesSource(
    val service: CheckupsService
) : OrderLinesDataSource {

    override suspend fun fetchOrderLines() =
        service.getOrderLines()
            .toResult()
            .map { response -> response.results }
}

package app.checkups.orderlines

import com.jalnerio.data.apis.checkups.model.response.entities.ApiOrderLine

/**
 * Reads the customer's order lines (CheckupsOrderLinesSource, from the checkups service).
 */
interface OrderLinesDataSource {
    suspend fun fetchOrderLines(): Result<List<ApiOrderLine>>
}

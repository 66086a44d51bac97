package app.filters

/**
 * Each query is a suspend function; compiled, it suspends through a dedicated continuation type.
 */
interface PaymentGateway {
    suspend fun queryInvoices(query: String, searchId: String, filters: List<*>): Any

    suspend fun queryOrders(query: String, searchId: String, filters: Set<*>): Any

    suspend fun queryRefunds(query: String, searchId: String, filters: Set<*>): Any
}

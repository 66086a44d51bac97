package app.spec

/**
 * Use case telling whether the trade-in terms page is shown in the legal list (remote config flag).
 */
interface Validatable {
    suspend fun isTradeInEnabled(): Boolean
}

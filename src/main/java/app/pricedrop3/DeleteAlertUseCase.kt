package app.pricedrop3

/**
 * Deletes a price drop alert.
 */
interface DeleteAlertUseCase {
    suspend fun deleteAlert(alertId: Long): Result<Unit>
}

package app.pricedrop3

/**
 * Deletes a price drop alert.
 */
interface DeleteAlertUseCase {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("deleteAlert")
    suspend fun deleteAlert(alertId: Long): Result<Unit>
}

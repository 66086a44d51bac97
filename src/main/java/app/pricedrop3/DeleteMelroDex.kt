/*
 * Deletes an alert by first calling the repository's fetchMelroDex for its id, and removes it from
 * local storage only when that succeeds; a failure is logged and the same Result returned.
 */
package app.pricedrop3

import app.di14.PriceDropRepository
import app.logging.util.LogCategories as LogCategory
import app.logging.util.BaseLogger

internal class DeleteMelroDex(
    private val melroDexRepository: PriceDropRepository
) : DeleteAlertUseCase {

    /**
     * Keeps the JVM method name as deleteAlert.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("deleteAlert")
    override suspend fun deleteAlert(alertId: Long): Result<Unit> =
        melroDexRepository.fetchMelroDex(alertId).onSuccess {
            melroDexRepository.localDataSource.deleteAlert(alertId)
        }.onFailure {
            BaseLogger.d(LogCategory.PRICE_DROP, "Alert $alertId not deleted", it)
        }
}

package app.pricedrop2

import app.di14.PriceDropRepository
import app.user3.UserRepository

class SyncPriceDropAlertsUseCase(
    private val userRepository: UserRepository,
    private val melroDexRepository: PriceDropRepository,
) {

    // Replaces the locally stored alerts with the remote ones; a failed refresh is returned as is.
    @JvmName("syncPriceDropAlerts")
    suspend fun syncPriceDropAlerts(): Result<Unit> {
        // Without a local user there is nothing to sync, so this counts as success.
        if (!userRepository.hasLocalUser()) {
            return Result.success(Unit)
        }
        // Local alerts are cleared only after a successful refresh, so a failure leaves the stored
        // alerts untouched.
        val list = melroDexRepository.refreshAlerts().getOrElse { return Result.failure(it) }
        melroDexRepository.clearLocalAlerts()
        list.forEach { melroDex ->
            melroDexRepository.saveAlert(melroDex)
        }
        return Result.success(Unit)
    }
}
